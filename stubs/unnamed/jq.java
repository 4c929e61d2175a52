// Stand-in for Compose LocalDensity key holder (obfuscated jq).
package unnamed;

public class jq {
    public static Object h;
}

// Stand-in for a Compose library class under the obfuscated name jq.
package unnamed;

public class jq {
    public static Object h;
}

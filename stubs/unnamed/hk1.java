// Stand-in for a Compose library class under the obfuscated name hk1.
package unnamed;

public class hk1 {
    public static float e;
    public static float f;
}

// Stand-in for miuix padding constant (obfuscated hk1).
package unnamed;

public class hk1 {
    public static float e;
    public static float f;
}

// Stand-in for miuix padding constant.
package unnamed;

public class hk1 {
    public static float e;
    public static float f;
}

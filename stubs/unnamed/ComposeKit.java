// Stand-in for library helper (renamed ComposeKit).
package unnamed;

public class ComposeKit {
    public static Object TOP;
    public static Object START;
    public static Object LABEL;
    public static Object composableLambda(int p0, SwitchLambda0 p1, Composer p2) { return null; }
    public static Object spacedBy(float p0) { return null; }
}

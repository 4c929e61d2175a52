// Stand-in for Compose/miuix composition locals (enabled, density).
package unnamed;

public class UiLocals {
    public static Object disabled;
    public static Object DISABLED;
    public static Object LOCAL_DENSITY;
}

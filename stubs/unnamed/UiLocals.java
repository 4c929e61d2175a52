// Stand-in for a Compose/Kotlin library helper (UiLocals).
package unnamed;

public class UiLocals {
    public static Object disabled;
    public static Object DISABLED;
    public static Object LOCAL_DENSITY;
}

// Stand-in for a Compose/Kotlin library helper (ViewLocals).
package unnamed;

public class ViewLocals {
    public static Object LOCAL_VIEW;
}

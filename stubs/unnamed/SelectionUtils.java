// Stand-in for a Compose/Kotlin library helper (SelectionUtils).
package unnamed;

public class SelectionUtils {
    public static boolean isHandleVisible(SelectionManager p0, boolean p1) { return false; }
}

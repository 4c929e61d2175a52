// Stand-in for Compose text selection handle visibility helper.
package unnamed;

public class SelectionUtils {
    public static boolean isHandleVisible(SelectionManager p0, boolean p1) { return false; }
}

// Stand-in for Compose ui drag-and-drop position check.
package unnamed;

public class DropTargetChecks {
    public static boolean containsPosition(DropTargetNode p0, Object p1) { return false; }
}

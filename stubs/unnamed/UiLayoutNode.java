// Stand-in for Compose LayoutNode.
package unnamed;

public class UiLayoutNode {
    public static NodeFactory CONSTRUCTOR;
    public void reportError(Throwable p0) { }
    /**
     * Always false; Compose is true once attached.
     */
    public boolean isAttached() { return false; }
    public static void scheduleRemeasure(UiLayoutNode p0, boolean p1, int p2) { }
    public static void scheduleRelayout(UiLayoutNode p0, boolean p1, int p2) { }
    public void invalidateDraw() { }
    public void markMeasureDirty(boolean p0) { }
    public void markLayoutDirty(boolean p0) { }
}

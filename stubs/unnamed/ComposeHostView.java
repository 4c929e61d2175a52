// Stand-in for Compose AndroidComposeView (Owner).
package unnamed;

public class ComposeHostView {
    public PlacementContext getPlacementScope() { return null; }
    public PlacementContext getDensity() { return null; }
    public LayoutDir getComposeLayoutDirection() { return null; }
    /**
     * Null here, though a Compose owner always has a root node.
     */
    public LayoutNode getRoot() { return null; }
    public SnapshotObserverHost getSnapshotObserver() { return null; }
    public void requestUpdate() {}
}

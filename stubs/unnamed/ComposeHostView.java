// Stand-in for Compose AndroidComposeView (Owner) (renamed ComposeHostView).
package unnamed;

public class ComposeHostView {
    public void getPlacementScope() {}
    public Object getDensity() { return null; }
    public void getComposeLayoutDirection() {}
    public Object getRoot() { return null; }
    public void getSnapshotObserver() {}
}

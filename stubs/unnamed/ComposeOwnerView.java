// Stand-in for Compose AndroidComposeView (Owner).
package unnamed;

public class ComposeOwnerView {
    public Object getDragAndDropManager() { return null; }
}

// Stand-in for Compose AndroidComposeView (Owner) (renamed ComposeOwnerView).
package unnamed;

public class ComposeOwnerView {
    public Object getDragAndDropManager() { return null; }
}

// Stand-in for Compose LayoutNodeLayoutDelegate.
package unnamed;

public class LayoutDelegate {
}

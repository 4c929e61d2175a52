// Stand-in for Compose text field scroll state.
package unnamed;

public class ScrollOwner {
    public Layout layout() { return null; }
}

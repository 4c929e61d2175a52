// Stand-in for Compose text selection layout state.
package unnamed;

public class SelectionHandle {
    public LayoutHolder getLayoutResult() { return null; }
    public TextLayoutData textDelegate;
}

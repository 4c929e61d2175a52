// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class SelectionOwner {
    public MutableValue showCursorHandle;
    public TextCursor coordinates;
    public TextLayoutHolder layoutResult() { return null; }
    public SelectionMode handleState() { return null; }
    public MutableValue toolbarVisible;
    public MutableValue startHandleVisible;
    public MutableValue endHandleVisible;
    public StateSlot inputSession;
    /**
     * Always false, while Compose's field state tracks focus.
     */
    public boolean hasFocus() { return false; }
}

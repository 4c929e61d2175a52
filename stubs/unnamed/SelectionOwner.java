// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class SelectionOwner {
    public Object showCursorHandle;
    public Object coordinates;
    public Object layoutResult() { return null; }
    public boolean handleState() { return false; }
    public MutableValue toolbarVisible;
    public MutableValue startHandleVisible;
    public MutableValue endHandleVisible;
    public StateSlot inputSession;
    public boolean hasFocus() { return false; }
}

// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class SelectionOwner {
    public Object showCursorHandle;
    public Object coordinates;
    public Object layoutResult() { return null; }
    public boolean handleState() { return false; }
    public Object toolbarVisible;
    public Object startHandleVisible;
    public Object endHandleVisible;
    public StateSlot inputSession;
    public boolean hasFocus() { return false; }
}

// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class TextState {
    public TextLayout layout() { return null; }
    public MutableValue startHandleVisible;
    public MutableValue endHandleVisible;
    public MutableValue cursorHandleVisible;
}

// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class TextState {
    public TextLayout layout() { return null; }
    public Object startHandleVisible;
    public Object endHandleVisible;
    public Object cursorHandleVisible;
}

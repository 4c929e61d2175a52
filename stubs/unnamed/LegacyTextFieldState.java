// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class LegacyTextFieldState {
    public LegacyTextFieldState x;
    public LegacyTextFieldState v;
    public TextFieldValue u;
    public boolean w;
    public TextFieldSelectionManager y;

    public int b(int offset) {
        return offset;
    }

    public Object i(Object value) {
        return null;
    }
}

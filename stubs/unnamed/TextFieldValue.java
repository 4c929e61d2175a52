// Stand-in for Compose TextFieldValue.
package unnamed;

public class TextFieldValue {
    public TextFieldValue a;
    public String e;
    public long b;

    /**
     * Ignores composition, unlike Compose.
     */
    public TextFieldValue(TextFieldValue text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
    }
}

// Stand-in for Compose TextFieldValue.
package unnamed;

public class TextValue {
    public Object selection;
    public Object text;
}

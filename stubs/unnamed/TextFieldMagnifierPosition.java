// Stand-in for Compose magnifier position lambda of the text field selection manager (shared by several lambdas, told apart by its number).
package unnamed;

public class TextFieldMagnifierPosition {
    public TextFieldMagnifierPosition(int p0) {
    }
    public Object e;
    public Object f;
}

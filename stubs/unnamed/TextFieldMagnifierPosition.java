// Stand-in for Compose magnifier position lambda (merged).
package unnamed;

public class TextFieldMagnifierPosition {
    public TextFieldMagnifierPosition(int p0) {
    }
    public Object e;
    public Object f;
}

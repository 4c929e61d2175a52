// Stand-in for Compose TextLayoutResult (selection).
package unnamed;

public class TextLayoutResult {
    public Object c(int p0, int p1) { return null; }
    public TextFieldValue f;
}

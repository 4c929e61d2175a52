// Stand-in for Compose TextLayoutResult.
package unnamed;

public class TextLayoutData {
    public AnnotatedString text;
}

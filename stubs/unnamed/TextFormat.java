// Stand-in for Compose TextStyle (span+paragraph style).
package unnamed;

public class TextFormat {
    public TextFormat(Object p0, ParagraphFormat p1) {
    }
    public ParagraphFormat paragraphFormat;
    public Object spanFormat;
}

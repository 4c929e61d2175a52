// Stand-in for Compose TextStyle (span+paragraph style).
package unnamed;

public class TextFormat {
    public ParagraphFormat paragraphFormat;
    public Object spanFormat;
}

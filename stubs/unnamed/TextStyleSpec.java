// Stand-in for Compose TextStyle (span style and paragraph style).
package unnamed;

public class TextStyleSpec {
    public TextStyleSpec() {
    }
    public StyleSpec span;
    public ParagraphFormat paragraphFormat;

    public TextStyleSpec(StyleSpec span, ParagraphFormat paragraphFormat) {
        this.span = span;
        this.paragraphFormat = paragraphFormat;
    }
}

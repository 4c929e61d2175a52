// Stand-in for Compose TextStyle (span style and paragraph style); miuix names it TextAppearance.
package unnamed;

public class TextStyleSpec extends TextAppearance {
    public TextStyleSpec() {
    }
    public StyleSpec span;
    public ParagraphFormat paragraphFormat;

    public TextStyleSpec(StyleSpec span, ParagraphFormat paragraphFormat) {
        this.span = span;
        this.paragraphFormat = paragraphFormat;
    }
}

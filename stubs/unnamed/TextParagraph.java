// Stand-in for Compose Paragraph.
package unnamed;

public class TextParagraph {
    public LineLayout lineLayout;
    public float height;
}

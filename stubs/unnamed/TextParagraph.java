// Stand-in for Compose Paragraph.
package unnamed;

public class TextParagraph {
}

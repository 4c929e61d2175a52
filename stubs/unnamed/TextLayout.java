// Stand-in for Compose MultiParagraph / TextLayoutResult.
package unnamed;

public class TextLayout {
}

// Stand-in for Compose ParagraphInfo.
package unnamed;

public class ParagraphEntry {
    public TextParagraph paragraph;
    public int startIndex, endIndex;

    public int toLocalIndex(int index) { return Math.max(startIndex, Math.min(index, endIndex)) - startIndex; }
}

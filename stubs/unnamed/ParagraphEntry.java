// Stand-in for Compose ParagraphInfo.
package unnamed;

public class ParagraphEntry {
}

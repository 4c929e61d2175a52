// Stand-in for Compose ParagraphStyle.
package unnamed;

public class ParagraphFormat {
}

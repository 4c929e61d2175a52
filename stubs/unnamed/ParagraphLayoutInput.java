// Stand-in for Compose TextLayoutInput.
package unnamed;

public class ParagraphLayoutInput {
}

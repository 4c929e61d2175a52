// Stand-in for Compose MultiParagraph.
package unnamed;

public class LayoutParams {
}

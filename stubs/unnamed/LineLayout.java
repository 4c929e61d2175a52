// Stand-in for Compose text line layout (TextLayout).
package unnamed;

public class LineLayout {
}

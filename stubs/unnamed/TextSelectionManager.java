// Stand-in for Compose text SelectionManager (magnifier).
package unnamed;

public class TextSelectionManager {
}

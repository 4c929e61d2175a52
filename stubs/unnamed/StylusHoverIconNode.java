// Stand-in for Compose StylusHoverIcon modifier node.
package unnamed;

public class StylusHoverIconNode {
}

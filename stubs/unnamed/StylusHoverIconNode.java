// Stand-in for Compose StylusHoverIcon modifier node.
package unnamed;

public class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(HoverIconType icon, TouchBounds bounds) {
    }
}

/*
 * Element that holds a FloatMapper target. It creates a HandlerNode with that target and, on
 * update, points an existing node at the current target. Two elements are equal only when they
 * hold the same target instance.
 */
package unnamed;

final class HandlerElement extends NodeElement {
    public FloatMapper target;

    @Override
    public final ElementNode createNode() {
        FloatMapper target = this.target;
        final HandlerNode node = new HandlerNode();
        node.handler = target;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HandlerElement
                && this.target == ((HandlerElement) other).target;
    }

    @Override
    public final void update(ElementNode elementNode) {
        HandlerNode node = (HandlerNode)elementNode;
        node.handler = this.target;
    }

    @Override
    public final int hashCode() {
        // A null target makes hashCode throw, so the target must be set before hashing.
        return this.target.hashCode();
    }

    public HandlerElement() {}
}

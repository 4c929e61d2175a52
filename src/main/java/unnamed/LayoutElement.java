/*
 * Element that wraps a LayoutSpec. It creates or updates a SpecNode that carries that spec with a
 * fixed weight of 1.0. Two elements are equal only when they hold the same spec instance.
 */
package unnamed;

final class LayoutElement extends NodeElement {

    public final LayoutSpec source;

    public LayoutElement(LayoutSpec layoutModifier) {
        this.source = layoutModifier;
    }

    @Override
    public final ElementNode createNode() {
        SpecNode node = new SpecNode();
        node.spec = this.source;
        // The weight is always 1.0, so only the spec tells nodes apart.
        node.weight = 1.0f;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LayoutElement) && this.source == ((LayoutElement) other).source;
    }

    @Override
    public final void update(ElementNode elementNode) {
        SpecNode defaultMinSize = (SpecNode) elementNode;
        defaultMinSize.spec = this.source;
        defaultMinSize.weight = 1.0f;
    }

    public final int hashCode() {
        // Combines the constant weight's hash with the source's hash, so a null source throws
        // here.
        return Float.hashCode(1.0f) + (this.source.hashCode() * 31);
    }
}

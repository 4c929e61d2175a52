/*
 * A stateless singleton factory. create builds a ModelNode with two new Slots and a ModelDelegate
 * whose owner is that node, so node and delegate refer to each other. Equality is identity, and
 * every instance hashes to 1.
 */
package unnamed;

public final class ModelFactory implements ModelSource {
    public static final ModelFactory INSTANCE;

    public ModelFactory() {
    }

    @Override
    public final Model create() {
        ModelNode node = new ModelNode();
        node.primary = new Slot();
        node.secondary = new Slot();
        ModelDelegate delegate = new ModelDelegate();
        delegate.owner = node;
        node.delegate = delegate;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    static {
        INSTANCE = new ModelFactory();
    }
}

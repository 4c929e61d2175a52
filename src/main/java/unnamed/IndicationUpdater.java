/*
 * An Action bound to a ClickableNode, with the job chosen by kind. Kind 0 reads the indication
 * from the node's composition locals and requires it to be an IndicationFactory. It then stores
 * the factory on the node and rebuilds the delegated indication node when a different factory
 * replaces an earlier one. Any other kind forwards to handlePress and returns true.
 */
package unnamed;

public final class IndicationUpdater implements Action {
    public ClickableNode node;
    public final int kind;

    public IndicationUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final ClickableNode node = this.node;
        switch (this.kind) {
            case 0: {
                Object factory = Modifiers.currentValue(node, IndicationLocals.current);
                if (!(factory instanceof IndicationFactory)) {
                    Checks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                final IndicationFactory previousFactory = node.indicationFactory;
                final IndicationFactory newFactory = node.indicationFactory = (IndicationFactory) factory;
                // Nothing is rebuilt on the first assignment, when the previous factory is null,
                // or when the new factory equals the old one.
                if (previousFactory != null && !CoreUtils.areEqual(newFactory, previousFactory)) {
                    final ChildNode indication = node.indicationNode;
                    // A lazy indication that has not been created yet is left for later. Otherwise
                    // the old node is undelegated and cleared, and initIndication builds a new
                    // one.
                    if (indication != null || !node.lazyIndication) {
                        if (indication != null) {
                            node.undelegate(indication);
                        }
                        node.indicationNode = null;
                        node.initIndication();
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                node.handlePress();
                return Boolean.TRUE;
            }
        }
    }
}

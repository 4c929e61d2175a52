/*
 * Element holding one FloatMapper action. create builds an ActionNode with a TapNodeBuilder in
 * TapDefaults.DEFAULT mode, and update writes the current action into an existing node and
 * invalidates it.
 */
package unnamed;

final class ActionElement extends BaseElement {
    public FloatMapper action;

    @Override
    public final Node create() {
        TapNodeBuilder tapNodeBuilder = new TapNodeBuilder();
        tapNodeBuilder.mode = TapDefaults.DEFAULT;
        FloatMapper action = this.action;
        return new ActionNode(tapNodeBuilder, action);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionElement)) {
            return false;
        }
        // Elements match only when they hold the very same action object, so an equal but distinct
        // mapper counts as a change.
        return this.action == ((ActionElement) obj).action;
    }

    @Override
    public final void update(Node node) {
        ActionNode actionNode = (ActionNode) node;
        actionNode.action = this.action;
        actionNode.invalidate();
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    public ActionElement() {
    }
}

/*
 * Describes a ContentNode by its key and three float mappers. create builds a fresh node, and
 * update moves an existing node onto this spec's key and mappers. equals and hashCode compare
 * those same four fields, so the framework can tell whether an existing node needs updating.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class ContentNodeSpec extends UiNodeElement {
    public NodeKey key;
    public FloatMapper first, second, third;

    @Override
    public final UiNode create() {
        var key = this.key;
        var first = this.first;
        var second = this.second;
        var third = this.third;
        var node = new ContentNode();
        node.key = key;
        node.first = first;
        node.second = second;
        node.third = third;
        // The layer state is derived from an action that points back at this node, so the node's
        // fields are filled in before the action is made.
        var action = new NodeAction(10);
        action.node = node;
        // The fence orders the node and action writes before the action is handed to
        // derivedStateOf.
        VarHandle.storeStoreFence();
        node.layerState = ComposeStates.derivedStateOf(action);
        // Every new node starts with a zero rectangle.
        node.rect = FloatRect.ZERO;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ContentNodeSpec))
            return false;
        var key = this.key;
        var that = (ContentNodeSpec) o;
        // Key and mappers are compared by identity, so two specs holding equal but distinct mapper
        // objects count as different.
        if (key != that.key)
            return false;
        if (first != that.first)
            return false;
        if (second != that.second)
            return false;
        return third == that.third;
    }

    @Override
    public final void update(UiNode uiNode) {
        var node = (ContentNode) uiNode;
        var key = this.key;
        // Detach the node from the previous key before attaching it to the new one
        node.key.node = null;
        node.key = key;
        key.node = node;
        // The key's attach state mirrors the node's current attachment, so a key handed to a live
        // node reports Attached at once.
        key.state = node.isAttached ? AttachState.Attached : AttachState.Detached;
        node.first = first;
        node.second = second;
        node.third = third;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme, treating a null first or
        // second mapper as 0.
        return ((((key.hashCode() * 31 + (first != null ? first.hashCode() : 0)) * 31
                + (second != null ? second.hashCode() : 0)) * 31) + third.hashCode());
    }

    public ContentNodeSpec() {}
}

// Stand-in for Compose SuspendPointerInputElement.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class PointerInputElement extends NodeElement {
    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {}

    /**
     * Gives null where Compose creates a pointer input node, and update below leaves the node
     * unchanged.
     */
    public ElementNode createNode() { return null; }
    public void update(ElementNode node) {}
}

// Stand-in for Compose SuspendingPointerInputModifierNode.
package unnamed;

public interface PointerInputOwner {
    void dispatchCancelEvent();
}

// Stand-in for Compose PointerInputModifierNode.
package unnamed;

public interface PointerEventReceiver {
}

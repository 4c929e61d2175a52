// Stand-in for Compose PointerInputModifierNode.
package unnamed;

public interface PointerEventReceiver {
    void processPointerEvent(PointerEventData event, PointerPass pass, long bounds);
    void onCancel();
    void onViewConfigurationChange();
}

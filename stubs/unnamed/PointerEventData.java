// Stand-in for Compose PointerEvent.
package unnamed;

public class PointerEventData {
}

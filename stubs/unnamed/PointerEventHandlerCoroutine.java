// Stand-in for Compose PointerEventHandlerCoroutine.
package unnamed;

public class PointerEventHandlerCoroutine {
}

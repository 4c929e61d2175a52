// Stand-in for Compose SuspendPointerInputElement.
package unnamed;

public class PointerInputElement {
}

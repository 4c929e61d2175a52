// Stand-in for Compose drag gesture callback.
package unnamed;

public class DragCallback {
}

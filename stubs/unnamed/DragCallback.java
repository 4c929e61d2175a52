// Stand-in for Compose drag gesture callback (renamed DragCallback).
package unnamed;

public class DragCallback {
}

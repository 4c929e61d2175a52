// Stand-in for Compose Popup/overlay composable.
package unnamed;

public class Overlay {
    public static void show(Object properties, ComposableLambda content, Object composer, int changed) {}
}

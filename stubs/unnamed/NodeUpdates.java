// Stand-in for Compose Updater.set statics (ComposeUiNode setters).
package unnamed;

public class NodeUpdates {
    public static void set(NodeSetter setter, Object composer, Object value) {}
    public static void applyPending(Object composer) {}
    public static void finishSetters(Object composer) {}
}

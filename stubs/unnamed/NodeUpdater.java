// Stand-in for Compose Updater statics (set a node property, then close the node update).
package unnamed;

public class NodeUpdater {
    public static void set(NodeSetter setter, Object composer, Object value) {}
    public static void apply(NodeSetter setter, Object composer, Object value) {}
    public static void applyKeyHash(Object composer) {}
    public static void syncKeyHash(Object composer) {}
    public static void finishUpdate(Object composer) {}
    public static void commit(Object composer) {}
}

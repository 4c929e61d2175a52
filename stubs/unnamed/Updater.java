// Stand-in for Compose Updater (node setters applied through the composer).
package unnamed;

public class Updater {
    public static void set(NodeSetter p0, Object p1, Object p2) { }
    public static void init(ComposeComposer p0) { }
    public static void syncKeyHash(Composer p0) { }
}

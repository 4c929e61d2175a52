// Stand-in for Compose Updater.set.
package unnamed;

public class ComposerUpdater {
    public static void c(ComposerImpl p0) { }
    public static void d(Object p0, ComposerImpl p1, Object p2) { }
}

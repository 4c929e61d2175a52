// Stand-in for Compose Updater.set.
package unnamed;

public class d42 {
    public static void c(aa0 p0) { }
    public static void d(Object p0, aa0 p1, Object p2) { }
}

// Stand-in for Compose error helper.
package unnamed;

public class mf0 {
    public static void b(String p0) { }
}

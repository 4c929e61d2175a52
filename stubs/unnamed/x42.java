// Stand-in for Compose painterResource.
package unnamed;

public class x42 {
    public static Object c(int p0, aa0 p1, int p2) { return null; }
}

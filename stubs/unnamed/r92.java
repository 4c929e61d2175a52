// Stand-in for Compose Modifier.drawBehind.
package unnamed;

public class r92 {
    public static Object w(wx0 p0, e90 p1) { return null; }
}

// Stand-in for Compose Modifier.materialize and node helpers.
package unnamed;

public class m5 {
    public static wx0 K(aa0 p0, Object p1) { return null; }
    public static wx0 s(tx0 p0, lg1 p1) { return null; }
    public static wx0 u(wx0 p0, uv0 p1) { return null; }
    public static void l(j01 p0, vx0 p1) { }
    public static vx0 o(j01 p0) { return null; }
}

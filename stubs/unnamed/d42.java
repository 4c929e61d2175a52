// Stand-in for a Compose library class under the obfuscated name d42.
package unnamed;

public class d42 {
    public static void c(aa0 p0) { }
    public static void d(Object p0, aa0 p1, Object p2) { }
}

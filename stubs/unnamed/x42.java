// Stand-in for a Compose library class under the obfuscated name x42.
package unnamed;

public class x42 {
    public static Object c(int p0, aa0 p1, int p2) { return null; }
}

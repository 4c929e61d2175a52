// Stand-in for a Compose library class under the obfuscated name vg0.
package unnamed;

public class vg0 {
    public static Object a(long p0) { return null; }
}

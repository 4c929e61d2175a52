// Stand-in for a Compose library class under the obfuscated name p5.
package unnamed;

public class p5 {
    public static Object k(String p0, String p1, String p2) { return null; }
}

// Stand-in for Kotlin string concat helper.
package unnamed;

public class ConcatHelper {
    public static Object k(String p0, String p1, String p2) { return null; }
}

// Stand-in for a Compose/Kotlin library helper (Utils).
package unnamed;

public class Utils {
    public static Object identityHash(Runnable p0) { return null; }
}

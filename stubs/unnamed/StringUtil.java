// Stand-in for a Compose/Kotlin library helper (StringUtil).
package unnamed;

public class StringUtil {
    public static String concat(String p0, String p1, Object p2) { return null; }
}

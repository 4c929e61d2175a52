// Stand-in for a Compose/Kotlin library helper (StringUtils).
package unnamed;

public class StringUtils {
    public static boolean isBlank(String p0) { return false; }
    public static Object trim(String p0) { return null; }
    public static boolean contains(String p0, String p1) { return false; }
}

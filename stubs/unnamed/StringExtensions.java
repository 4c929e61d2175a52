// Stand-in for a Compose/Kotlin library helper (StringExtensions).
package unnamed;

public class StringExtensions {
    public static Object trimmed(String p0) { return null; }
    public static boolean containsText(String p0, String p1) { return false; }
}

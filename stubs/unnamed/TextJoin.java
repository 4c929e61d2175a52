// Stand-in for a Compose/Kotlin library helper (TextJoin).
package unnamed;

public class TextJoin {
    public static String joinCounts(String p0, int p1, String p2, int p3, String p4) { return null; }
    public static String joinStrings(String p0, String p1, String p2) { return null; }
    public static Object startBuilder(String p0, int p1, String p2, int p3, String p4) { return null; }
}

// Stand-in for a Compose/Kotlin library helper (TextHelpers).
package unnamed;

public class TextHelpers {
    public static String wrap(String p0, String p1, int p2) { return null; }
}

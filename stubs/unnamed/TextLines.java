// Stand-in for a Compose/Kotlin library helper (TextLines).
package unnamed;

import java.util.List;

public class TextLines {
    public static List lines(String p0) { return null; }
    public static boolean isBlank(String p0) { return false; }
}

// Stand-in for a Compose/Kotlin library helper (StringChecks).
package unnamed;

public class StringChecks {
    public static boolean isBlank(String p0) { return false; }
}

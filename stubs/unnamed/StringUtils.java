// Stand-in for Kotlin isBlank()/trim()/contains().
package unnamed;

public class StringUtils {
    public static boolean isBlank(String text) {
        return StringChecks.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringExtensions.trimmed(text);
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}

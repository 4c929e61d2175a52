// Stand-in for Kotlin trim()/contains().
package unnamed;

public class StringExtensions {
    public static CharSequence trimmed(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) start++;
        while (end > start && isSpace(text.charAt(end - 1))) end--;
        return text.substring(start, end);
    }

    public static boolean containsText(String text, String other) {
        return text.contains(other);
    }

    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}

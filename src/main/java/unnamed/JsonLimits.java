/*
 * Scans the text once, counting open brackets outside strings. It throws as soon as depth exceeds
 * 8.
 */
package unnamed;

/** Refuses JSON nested deeper than 8 levels before it is parsed. */
public final class JsonLimits {
    public static void check(String json) {
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                // Skips the escaped character, so \" does not end the string.
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                // For example, nine nested "[" throw on the ninth. Extra closing brackets only
                // lower the count.
                if (++depth > 8) ErrorReporter.illegalArgument("配置嵌套层级过深");
            } else if (c == '}' || c == ']') {
                depth--;
            }
        }
    }
}

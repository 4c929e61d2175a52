// Stand-in for Kotlin joinTo as trimIndent uses it (lines joined by "\n").
package unnamed;

public final class JoinUtils {
    public static StringBuilder joinTo(Iterable lines, StringBuilder buffer, CharSequence separator, int defaults) {
        int count = 0;
        for (Object line : lines) {
            if (count++ > 0) buffer.append(separator != null ? separator : "\n");
            buffer.append(line);
        }
        return buffer;
    }
}

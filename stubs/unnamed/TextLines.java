// Stand-in for Kotlin text lines()/isBlank().
package unnamed;

import java.util.Arrays;
import java.util.List;

public class TextLines {
    public static List lines(String text) {
        return Arrays.asList(text.split("\r\n|\n|\r", -1));
    }

    public static boolean isBlank(String text) {
        return StringChecks.isBlank(text);
    }
}

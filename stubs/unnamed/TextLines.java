// Stand-in for Kotlin text lines().
package unnamed;

import java.util.Arrays;
import java.util.List;

public class TextLines {
    public static List lines(String text) {
        return Arrays.asList(text.split("\r\n|\n|\r", -1));
    }
}

// Stand-in for Compose AnnotatedString helpers (empty text, range checks).
package unnamed;

import java.util.List;

public class StyledTextUtils {
    public static StyledText EMPTY_TEXT;
    public static boolean intersects(int p0, int p1, int p2, int p3) { return false; }
    public static List rangesWithin(StyledText p0, int p1, int p2, AnnotationFilter p3) { return null; }
}

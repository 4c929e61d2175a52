// Stand-in for library helper (renamed EmptyMap).
package unnamed;

import java.util.Map;

public class EmptyMap {
    public static Map ALIGNMENTS;
}

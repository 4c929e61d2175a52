// Stand-in for Kotlin EmptyMap (alignment lines).
package unnamed;

import java.util.Map;

public class EmptyMap {
    public static Map ALIGNMENTS;
}

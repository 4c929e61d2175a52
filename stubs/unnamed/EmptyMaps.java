// Stand-in for Kotlin EmptyMap.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class EmptyMaps {
    public static final Map INSTANCE = Collections.emptyMap();
}

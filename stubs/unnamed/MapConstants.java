// Stand-in for Kotlin emptyMap().
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapConstants {
    public static final Map EMPTY_MAP = Collections.emptyMap();
}

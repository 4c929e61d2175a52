// Stand-in for an empty Compose alignment-lines map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LayoutAlignment {
    public static final Map DEFAULT = Collections.emptyMap();
}

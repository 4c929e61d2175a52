// Stand-in for Compose empty pointer-change list holder.
package unnamed;

import java.util.Collections;
import java.util.List;

public class PointerDefaults {
    public static final List DEFAULT = Collections.emptyList();
}

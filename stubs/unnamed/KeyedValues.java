// Stand-in for Lifecycle CreationExtras (an ordered key-value map).
package unnamed;

import java.util.LinkedHashMap;

public abstract class KeyedValues {
    public final LinkedHashMap values = new LinkedHashMap();
}

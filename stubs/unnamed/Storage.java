// Stand-in for Compose SaveableStateRegistry.
package unnamed;

import java.util.Map;

public interface Storage {
    StoreEntry open(String key, Action initial);

    boolean contains(Object key);

    Map entries();

    Object get(String key);
}

// Stand-in for a library list source (ready flag and filtered list).
package unnamed;

import java.util.List;

public interface ItemListSource {
    boolean isReady();

    List filterTabs(Integer key);
}

// Stand-in for Compose AndroidDragAndDropManager (renamed AndroidDragManager).
package unnamed;

import java.util.Set;

public class AndroidDragManager {
    public Set targets;
}

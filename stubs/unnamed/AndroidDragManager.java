// Stand-in for Compose AndroidDragAndDropManager.
package unnamed;

import java.util.Set;

public class AndroidDragManager {
    public Set targets;
}

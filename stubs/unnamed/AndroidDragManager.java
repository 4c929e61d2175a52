// Stand-in for Compose AndroidDragAndDropManager (renamed AndroidDragManager).
package unnamed;

public class AndroidDragManager {
    public Object targets;
}

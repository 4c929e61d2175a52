// Stand-in for Compose Modifier.Node (renamed BaseNode).
package unnamed;

public abstract class BaseNode {
    public void attachListeners() {}
    public void detachListeners() {}
}

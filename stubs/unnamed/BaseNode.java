// Stand-in for Compose Modifier.Node.
package unnamed;

public abstract class BaseNode {
    public void attachListeners() {}
    public void detachListeners() {}
}

// Stand-in for Compose ModifierNodeElement.
package unnamed;

public abstract class NodeElement {
    public NodeChain chain;

    public abstract ElementNode createNode();
    public abstract void update(ElementNode node);
}

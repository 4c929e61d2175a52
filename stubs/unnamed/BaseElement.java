// Stand-in for Compose ModifierNodeElement.
package unnamed;

public abstract class BaseElement {
    public Node create() { return null; }
    public void update(Node p0) {}
}

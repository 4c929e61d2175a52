// Stand-in for Compose ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract Node create();

    public abstract void update(Node node);
}

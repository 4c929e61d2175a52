// Stand-in for Compose ModifierNodeElement.
package unnamed;

public abstract class UiNodeElement {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}

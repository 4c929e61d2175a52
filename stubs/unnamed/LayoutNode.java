// Stand-in for Compose LayoutNode (plain: no children are attached or drawn here).
package unnamed;

/**
 * Holds node fields, and both child getters return the same children list.
 */
public class LayoutNode {
    public LayoutSpec spec;
    public LayoutDelegate layoutDelegate;
    public MeasurePolicy measurePolicy;
    public TabStateHolder tabState;
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public DensityInfo density;
    public StyleSet environment;
    public NodeList children;
    public boolean attached;
    public NodeOwner owner;

    public TabStateHolder getTabState() {
        return tabState;
    }

    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }

    public NodeList getChildren() {
        return children;
    }

    public NodeList getDirectChildren() {
        return children;
    }

    public boolean isAttached() {
        return attached;
    }

    public void draw(DrawScope drawScope, DrawContext drawContext) {
    }
}

// Stand-in for Compose DrawModifierNode (renamed DrawNode).
package unnamed;

public interface DrawNode {
    void draw(ContentDrawer p0);
}

// Stand-in for Compose DrawModifierNode.
package unnamed;

public interface DrawNode {
    void draw(ContentDrawer p0);
}

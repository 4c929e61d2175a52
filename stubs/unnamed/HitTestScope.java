// Stand-in for Compose NodeCoordinator.HitTestSource (layout-node form).
package unnamed;

public interface HitTestScope {
    boolean containsTarget(LayoutNode node);

    void hitChild(LayoutNode node, long position, HitTestState result, int pointerType, boolean isInLayer);

    boolean shouldStop(HitTestState result, LayoutNode node);
}

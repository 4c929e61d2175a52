// Stand-in for Compose NodeCoordinator.HitTestSource.
package unnamed;

public interface HitTestTarget {
    int nodeKind();

    boolean interceptsOutOfBounds(UiNode node);

    boolean acceptsNode(UiNode node);

    void childHitTest(LayoutElement node, long position, HitResults results, int pointerType, boolean isInLayer);

    boolean interceptsResult(HitResults results, LayoutElement parent);

    boolean shouldHitTestChildren(LayoutElement node);
}

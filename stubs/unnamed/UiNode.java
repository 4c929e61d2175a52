// Stand-in for Compose LayoutNode / Modifier.Node.
package unnamed;

public abstract class UiNode {
    public ObjectVector childrenVector() { return null; }
    public LayoutDelegate layoutDelegate;
    public Object childList() { return null; }
    public MeasurePass nodes;
    public int getPlaceOrder() { return 0; }
    /**
     * No-op; Compose schedules a relayout.
     */
    public void requestRelayout() { }
    public void invalidateLayers() { }
    public static NodeFactory NODE_FACTORY;
}

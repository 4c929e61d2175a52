// Stand-in for Compose foundation AbstractClickableNode.
package unnamed;

public abstract class ClickableNode {
    public IndicationFactory indicationFactory;
    public ChildNode indicationNode;
    public boolean lazyIndication;
    /**
     * Empty in this stub, unlike Compose's DelegatingNode.undelegate, which removes the given node
     * from the delegate chain.
     */
    public void undelegate(ChildNode p0) {}
    public void initIndication() {}
    public void handlePress() {}
}

// Stand-in for Compose LayoutNodeLayoutDelegate.
package unnamed;

/**
 * A plain holder whose getOuterCoordinator returns the field.
 */
public class LayoutDelegate {
    public UiNode node;
    public NodeState kind;
    public MeasurePass measurePass;
    public LookaheadPass lookaheadPass;
    public boolean lookaheadPending;
    public int nextChildPlaceOrder;
    public PlacedElement outerCoordinator;

    public PlacedElement getOuterCoordinator() {
        return outerCoordinator;
    }
}

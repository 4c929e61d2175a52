/*
 * Layout-pass step chosen by kind and run against a captured measure pass, which must be set
 * before invoke. Kind 0 measures the outer coordinator with the pass's constraints. Kind 1 places
 * the node's children and reacts to changes in their place order. Any other kind places the outer
 * coordinator at the last recorded position and z-index. Every kind returns the unit value.
 */
package unnamed;

public final class LayoutPassTask implements Action {
    public final int kind;
    public MeasurePass pass;

    public LayoutPassTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MeasurePass pass = this.pass;
        switch (kind) {
            case 0: {
                pass.layoutDelegate.getOuterCoordinator().measure(pass.constraints);
                return unit;
            }
            case 1: {
                LayoutDelegate delegate = pass.layoutDelegate;
                int index = 0;
                // Place-order numbering for children restarts at 0 for this placement.
                delegate.nextChildPlaceOrder = 0;
                UiNode node = delegate.node;
                ObjectVector children = node.childrenVector();
                Object[] items = children.content;
                int size = children.size;
                // Before placing, each child saves its old order and is marked unplaced with order
                // Integer.MAX_VALUE, so a child that placement never reaches keeps MAX_VALUE; a
                // usage of InLayoutBlock is reset to NotUsed.
                for (int i = 0; i < size; i++) {
                    MeasurePass childPass = ((UiNode) items[i]).layoutDelegate.measurePass;
                    childPass.previousPlaceOrder = childPass.placeOrder;
                    childPass.placeOrder = Integer.MAX_VALUE;
                    childPass.isPlaced = false;
                    if (childPass.usage == UsageKind.InLayoutBlock) {
                        childPass.usage = UsageKind.NotUsed;
                    }
                }
                ObjectVector children2 = node.childrenVector();
                Object[] items2 = children2.content;
                int size2 = children2.size;
                // Clears each child's flag that records alignment reads during placement, so this
                // pass tracks reads afresh.
                for (int i = 0; i < size2; i++) {
                    ((UiNode) items2[i]).layoutDelegate.measurePass.alignmentState.readInPlacement = false;
                }
                // While this node places for alignment, the flag is copied to every child's inner
                // coordinator for the duration of placeChildren and cleared again afterwards.
                if (pass.getInnerCoordinator().placingForAlignment) {
                    VectorList list = (VectorList) node.childList();
                    int count = ((ObjectVector) list.vector).size;
                    for (int i = 0; i < count; i++) {
                        ((UiNode) list.get(i)).nodes.innerCoordinator.placingForAlignment = true;
                    }
                }
                pass.getInnerCoordinator().getMeasureResult().placeChildren();
                if (pass.getInnerCoordinator().placingForAlignment) {
                    VectorList list = (VectorList) node.childList();
                    int count = ((ObjectVector) list.vector).size;
                    for (int i = 0; i < count; i++) {
                        ((UiNode) list.get(i)).nodes.innerCoordinator.placingForAlignment = false;
                    }
                }
                ObjectVector children3 = node.childrenVector();
                Object[] items3 = children3.content;
                int size3 = children3.size;
                // A child whose order differs from its previous one makes this node relayout and
                // invalidate its layers. A child still at MAX_VALUE was not placed and is marked
                // not placed, and so is its lookahead pass when lookahead applies. Example:
                // previous order 2 and current MAX_VALUE means the child dropped out of placement.
                for (int i = 0; i < size3; i++) {
                    UiNode child = (UiNode) items3[i];
                    LayoutDelegate childDelegate = child.layoutDelegate;
                    if (childDelegate.measurePass.previousPlaceOrder != child.getPlaceOrder()) {
                        node.requestRelayout();
                        node.invalidateLayers();
                        if (child.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (childDelegate.lookaheadPending || KotlinHelpers.isLookaheadNode(child)) {
                                LookaheadPass lookaheadPass = childDelegate.lookaheadPass;
                                // getClass throws if the lookahead pass is null.
                                lookaheadPass.getClass();
                                lookaheadPass.setPlaced(false);
                            }
                            childDelegate.measurePass.markNotPlaced();
                        }
                    }
                }
                ObjectVector children4 = node.childrenVector();
                Object[] items4 = children4.content;
                int size4 = children4.size;
                // Saves this pass's read flags as the previous ones for the next comparison.
                for (; index < size4; index++) {
                    AlignmentState state = ((UiNode) items4[index]).layoutDelegate.measurePass.alignmentState;
                    state.previousReadInPlacement = state.readInPlacement;
                }
                return unit;
            }
            default: {
                LayoutDelegate delegate = pass.layoutDelegate;
                Coordinator outer = delegate.getOuterCoordinator().outer;
                PlacementContext placementScope;
                // Falls back to the owner's placement scope when there is no outer coordinator or
                // it has no placement context.
                if (outer == null || (placementScope = outer.placementContext) == null) {
                    placementScope = ((ComposeHostView) NodeOwners.requireOwner(delegate.node)).getPlacementScope();
                }
                FloatMapper layerBlock = pass.layerBlock;
                if (layerBlock == null) {
                    PlacedElement placed = delegate.getOuterCoordinator();
                    long position = pass.lastPosition;
                    float zIndex = pass.lastZIndex;
                    placementScope.getClass();
                    PlacementContext.beginPlacement(placementScope, placed);
                    // The position is the last recorded position plus the coordinator's apparent
                    // offset; the two branches differ only in passing the layer block or null.
                    placed.placeAt(OffsetMath.plus(position, placed.apparentOffset), zIndex, null);
                } else {
                    PlacedElement placed = delegate.getOuterCoordinator();
                    long position = pass.lastPosition;
                    float zIndex = pass.lastZIndex;
                    placementScope.getClass();
                    PlacementContext.beginPlacement(placementScope, placed);
                    placed.placeAt(OffsetMath.plus(position, placed.apparentOffset), zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}

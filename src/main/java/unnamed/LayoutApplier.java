/*
 * Placement callback that puts layoutNode into the PlacementContext passed to invoke, using the
 * placement call that kind selects, and returns the unit value. Most kinds place at offset zero
 * through placeAt, placeRelative or placeWithLayer. Kind 3 mirrors the x position for a
 * non-left-to-right direction.
 */
package unnamed;

public final class LayoutApplier implements FloatMapper {

    /**
     * Fixed at construction. Values outside 0 to 12 fall through to placeRelative.
     */
    public final int kind;
    /**
     * Must be set before invoke runs, because every branch places this node.
     */
    public PlacedItem layoutNode;

    public LayoutApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        UnitValue unit = UnitValue.INSTANCE;
        final PlacedItem layoutNode = this.layoutNode;
        PlacementContext scope = (PlacementContext) obj;

        switch (kind) {
            case 0:
                PlacementContext.placeAt(scope, layoutNode, 0, 0);
                return unit;
            case 1:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 2:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 3:
                // The mirror applies only when the direction is not Ltr and the parent width is
                // nonzero. Otherwise x stays at 0.
                if (scope.getLayoutDirection() != Direction.Ltr && scope.getParentWidth() != 0) {
                    // x goes in the high 32 bits of a packed offset, with y at 0 in the low bits.
                    // For example, a parent width of 400 and a node width of 100 give 300 << 32.
                    final long n = (long)(scope.getParentWidth() - layoutNode.width) << 32;
                    // Called before placeAtPosition in both branches. The node's own
                    // positionOffset is added to the computed offset.
                    PlacementContext.prepare(scope, layoutNode);
                    layoutNode.placeAtPosition(OffsetMath.plus(n, layoutNode.positionOffset), 0.0f, null);
                } else {
                    PlacementContext.prepare(scope, layoutNode);
                    layoutNode.placeAtPosition(OffsetMath.plus(0L, layoutNode.positionOffset), 0.0f, null);
                }
                return unit;
            case 4:
                PlacementContext.placeAt(scope, layoutNode, 0, 0);
                return unit;
            case 5:
                // getClass() throws NullPointerException when scope is null, before any placement
                // happens.
                scope.getClass();
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 6:
                scope.getClass();
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 7:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 8:
                PlacementContext.placeWithLayer(scope, layoutNode, 0, 0);
                return unit;
            case 9:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 10:
                PlacementContext.placeAt(scope, layoutNode, 0, 0);
                return unit;
            case 11:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
            case 12:
                PlacementContext.placeAt(scope, layoutNode, 0, 0);
                return unit;
            default:
                PlacementContext.placeRelative(scope, layoutNode, 0, 0);
                return unit;
        }
    }
}

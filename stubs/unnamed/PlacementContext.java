// Stand-in for Compose Placeable.PlacementScope.
package unnamed;

public abstract class PlacementContext {
    public abstract float densityValue();
    public abstract float fontScaleValue();
    public abstract Object getLayoutDirection();
    public abstract int getParentWidth();
    public abstract float resolveAlignment(AlignmentKey line, float offset);

    public static void beginPlacement(PlacementContext scope, PlacedElement placed) {}
    public static void prepare(PlacementContext scope, PlacedItem item) {}
    public static void place(PlacementContext scope, PlacedItem item, int x, int y) { placeAt(scope, item, x, y); }
    public static void placeAt(PlacementContext scope, PlacedItem item, int x, int y) {
        item.placeAtPosition(OffsetMath.plus(((long) x << 32) | (y & 0xffffffffL), item.positionOffset), 0f, null);
    }
    /**
     * Unlike Compose's placeRelative, which mirrors x in right-to-left layouts, this stub places
     * at x as given.
     */
    public static void placeRelative(PlacementContext scope, PlacedItem item, int x, int y) { placeAt(scope, item, x, y); }
    public static void placeWithLayer(PlacementContext scope, PlacedItem item, int x, int y) { placeAt(scope, item, x, y); }
}

// Stand-in for Compose NodeCoordinator.
package unnamed;

public abstract class Coordinator {
    public PlacementContext placementContext;
    public float densityValue() { return 0; }
    public float fontScaleValue() { return 0; }
    public LayoutDir getLayoutDirection() { return null; }
    public int getMeasuredWidth() { return 0; }
    public boolean placingForAlignment;
    public AlignmentTable alignmentTable;
    /**
     * Null here, though a Compose coordinator always has a layout node.
     */
    public LayoutNode getLayoutNode() { return null; }
    public Object getCoordinates() { return null; }
    public Lambda2 alignmentCalculator;
    public FloatMapper alignmentFilter;
    public ScopeMap alignmentScopes;
    public LayoutResult getMeasureResult() { return null; }
    public static Object ON_ALIGNMENT_CHANGED;
    public long fromParentPosition(long p0) { return 0; }
    public static Object SEMANTICS_SOURCE;
    public void markAlignmentRead(Object p0, AlignmentKey p1) {}
    public Coordinator getOuter() { return null; }
    /**
     * Empty here, so it adds no hits.
     */
    public void hitTest(Object p0, long p1, HitResults p2, int p3, boolean p4) {}
}

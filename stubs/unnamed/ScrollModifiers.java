// Stand-in for Compose Modifier.scrollable.
package unnamed;

public class ScrollModifiers {
    /**
     * Returns null, not the scrollable modifier that Compose builds.
     */
    public static ElementModifier scrollable(DelegatingDragState p0, ScrollOrientation p1, boolean p2, boolean p3, ProgressController p4) { return null; }
}

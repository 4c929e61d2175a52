// Stand-in for Compose text Selection (start/end anchors).
package unnamed;

public class SelectionBounds {
    public SelectionBounds(Boundary p0, Boundary p1, boolean p2) {
    }
    public Boundary end;
    public Boundary start;
    public Object handlesCrossed;
}

// Stand-in for Compose text Selection (start/end anchors).
package unnamed;

public class SelectionBounds {
    public SelectionBounds(Boundary start, Boundary end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
    public Boundary end;
    public Boundary start;
    public boolean handlesCrossed;
}

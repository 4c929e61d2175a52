// Stand-in for Compose text Selection (start/end anchors).
package unnamed;

public class SelectionBounds {
    public Boundary end;
    public Boundary start;
    public Object handlesCrossed;
}

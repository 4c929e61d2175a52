// Stand-in for Compose merged lambda (magnifier position).
package unnamed;

public class SelectionMagnifierPosition {
    public SelectionMagnifierPosition(int p0) {
    }
    public Object e;
    public Object f;
}

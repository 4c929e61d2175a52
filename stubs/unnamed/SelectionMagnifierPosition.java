// Stand-in for Compose magnifier position lambda of the selection manager (shared by several lambdas, told apart by its number).
package unnamed;

public class SelectionMagnifierPosition {
    public SelectionMagnifierPosition(int p0) {
    }
    public Object e;
    public Object f;
}

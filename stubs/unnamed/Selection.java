// Stand-in for Compose Selection (start, end, handlesCrossed).
package unnamed;

public class Selection {
    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
    public boolean c;
    public SelectionAnchor b;
    public SelectionAnchor a;
}

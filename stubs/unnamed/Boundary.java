// Stand-in for Compose Selection.AnchorInfo.
package unnamed;

public class Boundary {
    public Boundary(Object p0, int p1, long p2) {}
    public long selectableId;
    public int offset;
}

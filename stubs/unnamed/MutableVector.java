// Stand-in for Compose MutableVector.
package unnamed;

public class MutableVector {
    /**
     * The array is ignored, unlike in Compose.
     */
    public MutableVector(ModifierTreeNode[] p0) {
    }
    public void b(ModifierTreeNode p0) { }
    public int f;
    public Object k(int p0) { return null; }
}

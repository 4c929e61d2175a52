// Stand-in for Compose MutableVector list view.
package unnamed;

public class VectorList {
    public Object vector;
    public Object get(int p0) { return null; }
}

// Stand-in for Compose MutableVector.
package unnamed;

public class j01 {
    public j01(vx0[] p0) {
    }
    public void b(vx0 p0) { }
    public int f;
    public Object k(int p0) { return null; }
}

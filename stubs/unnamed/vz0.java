// Stand-in for Compose MutableVector (listener list).
package unnamed;

public class vz0 {
    public int g(k7 p0) { return 0; }
    public void a(k7 p0) { }
}

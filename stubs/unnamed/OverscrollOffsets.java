// Stand-in for library offsets host (overscroll offsets).
package unnamed;

public class OverscrollOffsets {
    public float b;
    public void g(float p0) { }
    public Object f;
    public float d;
    public void h(float p0) { }
    public Object g;
}

// Stand-in for library animation/render buffer.
package unnamed;

public class RenderBuffer {
    public long g;
    public Object e;
    public Object f;
    public void a(Object p0, Object p1, long p2, long p3, float[] p4) { }
}

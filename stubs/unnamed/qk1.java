// Stand-in for Compose TextLayoutResult (selection).
package unnamed;

public class qk1 {
    public Object c(int p0, int p1) { return null; }
    public my1 f;
}

// Stand-in for Compose PathBuilder.
package unnamed;

/**
 * Records no path nodes, unlike Compose's PathBuilder.
 */
public class PathBuilder {
    public PathBuilder(int p0) {
    }
    public Object e;
    public void j(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void s(float p0, float p1) { }
}

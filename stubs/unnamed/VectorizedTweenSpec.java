// Stand-in for Compose animation object.
package unnamed;

public class VectorizedTweenSpec implements VectorizedSpec {
    public int d;
    public VectorizedFloatSpec e;
}

// Stand-in for Compose animation object.
package unnamed;

public class t3 implements VectorizedSpec {
    public int d;
    public VectorizedFloatSpec e;
}

// Stand-in for Compose PaddingValues.
package unnamed;

public class Edges {
    public Edges(float p0, float p1, float p2, float p3) {}
}

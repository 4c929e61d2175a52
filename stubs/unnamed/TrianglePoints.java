// Stand-in for library triangle path points.
package unnamed;

public class TrianglePoints {
    public Object first;
    public Object second;
    public Object third;
}

// Stand-in for library triangle path points.
package unnamed;

public class TrianglePoints {
}

// Stand-in for Compose Shape.
package unnamed;

public class ShapeSpec {
}

// Stand-in for library draw-cache triangle block.
package unnamed;

public class TriangleDrawBlock {
}

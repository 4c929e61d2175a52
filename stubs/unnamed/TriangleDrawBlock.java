// Stand-in for library draw-cache triangle block.
package unnamed;

public class TriangleDrawBlock {
    public Object packedValue;
    public Object firstState;
    public Object secondState;
    public Object animation;
    public Object points;
    public Object stroke;
}

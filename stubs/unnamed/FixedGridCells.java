// Stand-in for Compose GridCells.Fixed.
package unnamed;

public class FixedGridCells {
    public Object count;
}

// Stand-in for Compose GridCells.Fixed (renamed FixedGridCells).
package unnamed;

public class FixedGridCells {
    public Object count;
}

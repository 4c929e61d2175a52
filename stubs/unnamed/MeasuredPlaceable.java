// Stand-in for Compose Placeable.
package unnamed;

public class MeasuredPlaceable {
    public int d;
    public int e;
}

// Stand-in for Compose SubcomposeSlotReusePolicy.SlotIdsSet.
package unnamed;

public class ObservedSet {
    public Object backing;

    public void remove(Object element) {}
}

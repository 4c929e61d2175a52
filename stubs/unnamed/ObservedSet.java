// Stand-in for Compose SubcomposeSlotReusePolicy.SlotIdsSet.
package unnamed;

public class ObservedSet {
}

// Stand-in for Compose SubcomposeSlotReusePolicy (slot compatibility).
package unnamed;

public interface KeyMatcher {
    boolean isSameKey(Object first, Object second);
}

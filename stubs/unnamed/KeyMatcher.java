// Stand-in for Compose SubcomposeSlotReusePolicy.
package unnamed;

public interface KeyMatcher {
}

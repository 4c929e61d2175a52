// Stand-in for Compose HorizontalPositionCache.
package unnamed;

public class PositionCache {
}

// Stand-in for Compose HorizontalPositionCache.
package unnamed;

public class PositionCache {
    public PositionCache(LineLayout paragraph) {}
    /**
     * Always 0 here, while Compose's cache measures the horizontal position from the paragraph.
     */
    public float position(int offset, boolean upstream, boolean cache, boolean primary) { return 0f; }
}

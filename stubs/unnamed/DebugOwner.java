// Stand-in for Compose Owner (showLayoutBounds).
package unnamed;

public interface DebugOwner {
    boolean getShowLayoutBounds();
}

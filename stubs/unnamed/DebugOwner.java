// Stand-in for Compose Owner (showLayoutBounds) (renamed DebugOwner).
package unnamed;

public interface DebugOwner {
    boolean getShowLayoutBounds();
}

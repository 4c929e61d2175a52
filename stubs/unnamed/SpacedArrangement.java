// Stand-in for Compose Arrangement.spacedBy result.
package unnamed;

public class SpacedArrangement {
    public SpacedArrangement(float p0) {
    }
}

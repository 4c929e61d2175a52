// Stand-in for Compose slot table Anchor.
package unnamed;

public class SlotAnchor {
}

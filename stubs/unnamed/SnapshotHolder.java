// Stand-in for Compose snapshot global holder.
package unnamed;

public class SnapshotHolder {
}

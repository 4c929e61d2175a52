// Stand-in for Compose requireOwner helper.
package unnamed;

public class OwnerUtils {
    public static OwnerContext ownerOf(LayoutNode node) { return null; }
}

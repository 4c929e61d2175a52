// Stand-in for Compose requireOwner helper.
package unnamed;

public class NodeUtils {
}

// Stand-in for Compose ComposeUiNode.Constructor holder.
package unnamed;

public class NodeConstructors {
}

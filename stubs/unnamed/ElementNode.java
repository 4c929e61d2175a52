// Stand-in for Compose Modifier.Node (renamed ElementNode).
package unnamed;

public abstract class ElementNode {
}

// Stand-in for Compose vector VNode.
package unnamed;

public abstract class VectorNode {
}

// Stand-in for Compose text layout/selection node.
package unnamed;

public class TargetNode {
}

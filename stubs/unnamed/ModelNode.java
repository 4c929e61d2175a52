// Stand-in for library node (Compose).
package unnamed;

public class ModelNode {
}

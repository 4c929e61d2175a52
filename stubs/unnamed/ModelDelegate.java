// Stand-in for a Compose node model's delegate.
package unnamed;

public class ModelDelegate {
    public ModelNode owner;
}

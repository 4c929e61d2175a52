// Stand-in for a Compose node model (two slots and a delegate).
package unnamed;

public class ModelNode implements Model {
    public Slot primary;
    public Slot secondary;
    public ModelDelegate delegate;
}

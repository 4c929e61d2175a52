// Stand-in for a Compose Modifier.Node updated with its coordinator.
package unnamed;

public abstract class KindNode extends ChainNode {
    public Coordinator coordinator;

    public void update(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}

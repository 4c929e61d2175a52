// Stand-in for Compose Modifier.Node chain element (renamed ChainNode).
package unnamed;

public abstract class ChainNode {
    public Object aggregateKinds;
    public ChainNode child;
    public Object kinds;
}

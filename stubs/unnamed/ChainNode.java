// Stand-in for Compose Modifier.Node chain element.
package unnamed;

public abstract class ChainNode {
    public int aggregateKinds;
    public ChainNode child;
    public int kinds;
}

// Stand-in for Compose DelegatingNode.
package unnamed;

public abstract class DelegatingChainNode extends ChainNode {
    public ChainNode delegate;
}

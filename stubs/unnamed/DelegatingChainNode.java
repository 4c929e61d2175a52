// Stand-in for Compose DelegatingNode (renamed DelegatingChainNode).
package unnamed;

public abstract class DelegatingChainNode extends ChainNode {
    public ChainNode delegate;
}

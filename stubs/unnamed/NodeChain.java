// Stand-in for Compose NodeChain.
package unnamed;

public class NodeChain {
    public Coordinator outer;
    public ChainNode head;
}

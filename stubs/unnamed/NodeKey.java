// Stand-in for Compose node key (the node it currently holds and its attach state).
package unnamed;

public class NodeKey {
    public ContentNode node;
    public AttachState state;
}

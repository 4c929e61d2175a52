// Stand-in for androidx.collection set iterator sequence block.
package unnamed;

public class SetIterationBlock {
    public SetIterationBlock(ObjectSetAdapter p0, MultiIterator p1, Object p2) {
    }
}

// Stand-in for androidx.collection set iterator sequence block.
package unnamed;

public class SetIterationBlock {
}

// Stand-in for Compose LazyListInterval.
package unnamed;

public class LazyInterval {
    public LazyInterval(ItemKeyLambda key, ItemTypeLambda type, KeyedLambda item) {
    }
}

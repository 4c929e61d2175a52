// Stand-in for Compose LazyLayoutPrefetchState.
package unnamed;

public class ModelStore {
}

// Stand-in for Compose LazyLayoutItemReusePolicy.
package unnamed;

public class ReusePolicy {
}

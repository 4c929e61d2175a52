// Stand-in for Compose LazyLayout prefetch modifier element.
package unnamed;

public class PrefetchElement {
}

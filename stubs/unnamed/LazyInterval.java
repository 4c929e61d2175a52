// Stand-in for Compose LazyListInterval.
package unnamed;

public class LazyInterval {
}

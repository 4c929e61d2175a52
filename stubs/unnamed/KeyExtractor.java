// Stand-in for Compose LazyLayout key provider.
package unnamed;

public interface KeyExtractor {
    Object keyOf(Object element);
}

// Stand-in for Compose LazyLayout content-type/key provider.
package unnamed;

public interface KeyExtractor {
}

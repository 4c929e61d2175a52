// Stand-in for Compose FontFamily.Resolver.
package unnamed;

public interface ResourceLoader {
    boolean sameAs(ResourceLoader other);
}

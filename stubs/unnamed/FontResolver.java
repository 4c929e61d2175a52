// Stand-in for Compose FontFamily.Resolver.
package unnamed;

public interface FontResolver {
}

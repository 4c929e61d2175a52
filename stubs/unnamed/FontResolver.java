// Stand-in for Compose FontFamily.Resolver (renamed FontResolver).
package unnamed;

public interface FontResolver {
}

// Stand-in for Compose AnimatedVisibilityScope / AnimatedContentScope.
package unnamed;

public interface AnimatedScope {
}

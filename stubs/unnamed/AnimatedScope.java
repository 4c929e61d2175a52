// Stand-in for Compose AnimatedVisibilityScope / AnimatedContentScope (renamed AnimatedScope).
package unnamed;

public interface AnimatedScope {
}

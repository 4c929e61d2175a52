// Stand-in for Compose FiniteAnimationSpec.
package unnamed;

public interface FiniteSpec {
}

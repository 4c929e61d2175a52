// Stand-in for Compose FiniteAnimationSpec (renamed FiniteSpec).
package unnamed;

public interface FiniteSpec {
}

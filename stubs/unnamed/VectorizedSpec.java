// Stand-in for Compose VectorizedAnimationSpec.
package unnamed;

public interface VectorizedSpec {
}

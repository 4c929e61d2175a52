// Stand-in for Compose VectorizedAnimationSpec.
package unnamed;

public class VectorizedSpec {
}

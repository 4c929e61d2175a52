// Stand-in for Compose VectorizedFloatAnimationSpec.
package unnamed;

public class VectorizedFloatSpec {
}

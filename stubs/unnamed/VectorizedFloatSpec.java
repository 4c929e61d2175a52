// Stand-in for Compose VectorizedFloatAnimationSpec.
package unnamed;

public class VectorizedFloatSpec implements VectorizedSpec {
    public VectorizedFloatSpec(Object spec) {
    }
}

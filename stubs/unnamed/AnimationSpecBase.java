// Stand-in for Compose animation-core AnimationSpec.
package unnamed;

public interface AnimationSpecBase {
    Object vectorize(ValueConverter p0);
}

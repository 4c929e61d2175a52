// Stand-in for Compose animation-core AnimationSpec (renamed AnimationSpecBase).
package unnamed;

public interface AnimationSpecBase {
    Object vectorize(ValueConverter p0);
}

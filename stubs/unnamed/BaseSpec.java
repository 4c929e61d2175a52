// Stand-in for Compose animation spec (AnimationSpec).
package unnamed;

public interface BaseSpec {
    ResolvedSpec create(ValueConverter p0);
}

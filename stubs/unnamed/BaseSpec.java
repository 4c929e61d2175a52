// Stand-in for Compose animation spec (AnimationSpec) (renamed BaseSpec).
package unnamed;

public interface BaseSpec {
    ResolvedSpec create(ValueConverter p0);
}

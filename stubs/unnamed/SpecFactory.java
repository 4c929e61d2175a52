// Stand-in for Compose AnimationSpec (vectorize).
package unnamed;

public interface SpecFactory {
    ResolvedSpec create(ValueConverter converter);
}

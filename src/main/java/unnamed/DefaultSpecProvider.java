/*
 * Returns one shared spring spec, built from 1.0 and 1500.0, for every index, whatever index is
 * passed.
 */
package unnamed;

public final class DefaultSpecProvider implements IndexedSource {
    public static final DefaultSpecProvider INSTANCE = new DefaultSpecProvider();
    public static final SpringConfig DEFAULT_SPEC = new SpringConfig(1.0f, 1500.0f);

    @Override
    public final AnimationEasing get(int i) {
        return DEFAULT_SPEC;
    }
}

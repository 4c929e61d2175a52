// Stand-in for Compose ProvidableCompositionLocal (with its default value, which a composer without providers reads).
package unnamed;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

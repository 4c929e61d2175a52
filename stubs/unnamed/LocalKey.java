// Stand-in for Compose ProvidableCompositionLocal (with its default value, which a composer without providers reads).
package unnamed;

public class LocalKey {
    private Object defaultValue;
    private Action defaultFactory;

    /** A default value, or the compositionLocalOf lambda that makes it on first read. */
    public LocalKey(Object defaultValue) {
        if (defaultValue instanceof Action factory) defaultFactory = factory;
        else this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        if (defaultFactory != null) {
            defaultValue = defaultFactory.invoke();
            defaultFactory = null;
        }
        return defaultValue;
    }
}

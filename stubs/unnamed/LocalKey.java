// Stand-in for Compose ProvidableCompositionLocal (with its default value factory).
package unnamed;

public class LocalKey {
    public LocalKey(Object defaultFactory) {
    }
}

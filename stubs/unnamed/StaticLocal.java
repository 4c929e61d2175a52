// Stand-in for Compose staticCompositionLocal.
package unnamed;

public class StaticLocal extends LocalKey {
    public StaticLocal(Object defaultValue) {
        super(defaultValue);
    }
}

// Stand-in for Compose ProvidableCompositionLocal.
package unnamed;

public class LocalKey {
}

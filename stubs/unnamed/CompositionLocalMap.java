// Stand-in for Compose CompositionLocalMap (renamed CompositionLocalMap).
package unnamed;

public interface CompositionLocalMap {
}

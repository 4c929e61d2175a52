// Stand-in for Compose CompositionLocalMap.
package unnamed;

public interface CompositionLocalMap {
}

// Stand-in for Compose CompositionLocalMap.
package unnamed;

public class PersistentLocalMap {
}

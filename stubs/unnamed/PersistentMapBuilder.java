// Stand-in for Compose PersistentCompositionLocalMap.
package unnamed;

public class PersistentMapBuilder {
}

// Stand-in for Compose SaveableStateRegistry.
package unnamed;

public interface ManagedStore {
}

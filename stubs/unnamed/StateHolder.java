// Stand-in for Compose runtime's SnapshotMutationPolicy (named StateHolder in ProvidedValue).
package unnamed;

public interface StateHolder {
}

// Stand-in for Kotlin collection marker (KMappedMarker-like).
package unnamed;

public interface SetCollection {
}

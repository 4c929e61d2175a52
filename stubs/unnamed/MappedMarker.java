// Stand-in for Kotlin KMappedMarker.
package unnamed;

public interface MappedMarker {
}

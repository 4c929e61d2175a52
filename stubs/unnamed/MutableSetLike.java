// Stand-in for androidx.collection/Kotlin mutable set marker.
package unnamed;

public interface MutableSetLike {
}

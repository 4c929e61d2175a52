// Stand-in for AndroidX core NestedScrollingParent.
package unnamed;

public interface NestedScrollParent {
}

// Stand-in for Compose hit-test source (semantics).
package unnamed;

public interface HitTestTarget {
}

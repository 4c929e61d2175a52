// Stand-in for a library suspend source (Compose).
package unnamed;

public interface PositionedSource {
    Object fetch(long position, Object key, ContinuationFrame completion);
}

// Stand-in for library suspend source (Compose).
package unnamed;

public interface PositionedSource {
}

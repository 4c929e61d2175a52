// Stand-in for library node model (Compose).
package unnamed;

public interface Model {
}

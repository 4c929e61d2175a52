// Stand-in for library node factory (Compose).
package unnamed;

public interface ModelSource {
}

// Stand-in for Compose Canvas (renamed DrawCanvas).
package unnamed;

public interface DrawCanvas {
}

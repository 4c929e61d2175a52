// Stand-in for library list-source wrapper (uncertain).
package unnamed;

public interface ItemListSource {
}

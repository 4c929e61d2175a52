// Stand-in for library state holder (status/items/selection) (uncertain).
package unnamed;

public class TagRepository {
}

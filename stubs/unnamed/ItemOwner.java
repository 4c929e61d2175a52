// Stand-in for library collection owner (uncertain).
package unnamed;

public class ItemOwner {
}

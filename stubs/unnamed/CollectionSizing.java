// Stand-in for library helper (renamed CollectionSizing).
package unnamed;

public class CollectionSizing {
}

// Stand-in for library helper (renamed CollectionErrors).
package unnamed;

public class CollectionErrors {
    public static void indexOverflow() {}
}

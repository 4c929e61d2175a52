// Stand-in for library helper (renamed CollectionHelpers).
package unnamed;

public class CollectionHelpers {
    public static boolean containsElement(Iterable p0, Object p1) { return false; }
}

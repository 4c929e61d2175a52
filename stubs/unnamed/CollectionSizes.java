// Stand-in for library helper (renamed CollectionSizes).
package unnamed;

public class CollectionSizes {
    public static Object sizeOrDefault(Iterable p0) { return null; }
}

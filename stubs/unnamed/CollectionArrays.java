// Stand-in for library helper (renamed CollectionArrays).
package unnamed;

public class CollectionArrays {
    public static Object[] copyToTypedArray(ObjectSetAdapter p0, Object[] p1) { return null; }
    public static Object[] copyToArray(ObjectSetAdapter p0) { return null; }
}

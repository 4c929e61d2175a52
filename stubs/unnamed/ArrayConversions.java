// Stand-in for library helper (renamed ArrayConversions).
package unnamed;

public class ArrayConversions {
    public static Object[] toTypedArray(ListFacade p0, Object[] p1) { return null; }
    public static Object[] toObjectArray(ListFacade p0) { return null; }
}

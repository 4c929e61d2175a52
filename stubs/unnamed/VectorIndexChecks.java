// Stand-in for a Compose/Kotlin library helper (VectorIndexChecks).
package unnamed;

public class VectorIndexChecks {
    public static void checkIndex(int p0, ListFacade p1) { }
    public static void checkRange(ListFacade p0, int p1, int p2) { }
}

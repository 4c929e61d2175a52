// Stand-in for Compose DrawScope.
package unnamed;

public class lz {
    public static void R(float p0, int p1, Object p2, long p3, lz p4) { }
}

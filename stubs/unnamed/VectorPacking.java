// Stand-in for a Compose/Kotlin library helper (VectorPacking).
package unnamed;

public class VectorPacking {
    public static long pack(float p0, float p1) { return 0L; }
}

// Stand-in for a Compose/Kotlin library helper (VectorPacking).
package unnamed;

public class VectorPacking {
}

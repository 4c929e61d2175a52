// Stand-in for a Compose/Kotlin library helper (VectorIndexChecks).
package unnamed;

public class VectorIndexChecks {
}

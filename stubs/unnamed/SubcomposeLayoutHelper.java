// Stand-in for a Compose/Kotlin library helper (SubcomposeLayoutHelper).
package unnamed;

public class SubcomposeLayoutHelper {
}

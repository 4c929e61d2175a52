// Stand-in for a Compose/Kotlin library helper (SemanticsKeys).
package unnamed;

public class SemanticsKeys {
}

// Stand-in for a Compose/Kotlin library helper (Semantics).
package unnamed;

public class Semantics {
}

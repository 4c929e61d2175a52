// Stand-in for a Compose/Kotlin library helper (TextJoin).
package unnamed;

public class TextJoin {
}

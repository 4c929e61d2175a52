// Stand-in for a Compose/Kotlin library helper (TextComponents).
package unnamed;

public class TextComponents {
}

// Stand-in for a Compose/Kotlin library helper (TextAligns).
package unnamed;

public class TextAligns {
}

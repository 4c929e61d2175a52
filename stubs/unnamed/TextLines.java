// Stand-in for a Compose/Kotlin library helper (TextLines).
package unnamed;

public class TextLines {
}

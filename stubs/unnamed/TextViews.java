// Stand-in for a Compose/Kotlin library helper (TextViews).
package unnamed;

public class TextViews {
}

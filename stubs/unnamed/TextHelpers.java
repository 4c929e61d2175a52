// Stand-in for a Compose/Kotlin library helper (TextHelpers).
package unnamed;

public class TextHelpers {
}

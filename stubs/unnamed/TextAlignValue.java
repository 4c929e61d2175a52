// Stand-in for a Compose/Kotlin library helper (TextAlignValue).
package unnamed;

public class TextAlignValue {
}

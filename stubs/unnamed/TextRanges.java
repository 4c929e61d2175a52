// Stand-in for a Compose/Kotlin library helper (TextRanges).
package unnamed;

public class TextRanges {
}

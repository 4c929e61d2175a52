// Stand-in for a Compose/Kotlin library helper (TextAlignValue).
package unnamed;

public class TextAlignValue {
    public static Object of(int p0) { return null; }
}

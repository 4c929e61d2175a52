// Stand-in for a Compose/Kotlin library helper (TextAligns).
package unnamed;

public class TextAligns {
    public static Object of(int p0) { return null; }
}

// Stand-in for a Compose/Kotlin library helper (TextRanges).
package unnamed;

public class TextRanges {
    public static boolean start(long p0) { return false; }
    public static boolean end(long p0) { return false; }
    public static Object length(long p0) { return null; }
    public static Object of(int p0, int p1) { return null; }
}

// Stand-in for Compose TextRange: a start/end pair packed into one long.
package unnamed;

public class PackedTextRange {
    public static int c;
    public final long a;

    public PackedTextRange(long packed) {
        this.a = packed;
    }

    public static PackedTextRange a(long packed) {
        return new PackedTextRange(packed);
    }

    public static int f(long packed) {
        return (int) (packed >> 32);
    }

    public static int g(long packed) {
        return (int) packed;
    }

    public static boolean h(long packed) {
        return f(packed) == g(packed);
    }

    public static boolean isCollapsed(long packed) {
        return h(packed);
    }

    public static String i(long packed) {
        return "TextRange(" + f(packed) + ", " + g(packed) + ')';
    }
}

// Stand-in for Compose TextRange: a start/end pair packed into one long.
package unnamed;

public class ez1 {
    public static int c;
    public final long a;

    public ez1(long packed) {
        this.a = packed;
    }

    public static ez1 a(long packed) {
        return new ez1(packed);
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

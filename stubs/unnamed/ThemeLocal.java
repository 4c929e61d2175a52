// Stand-in for a Compose/Kotlin library helper (ThemeLocal).
package unnamed;

public class ThemeLocal {
    public static Theme defaultScheme() { return null; }
    public static Object LOCAL;
    public static LocalKey COLORS;
}

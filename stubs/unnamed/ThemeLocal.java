// Stand-in for miuix LocalColors and default color scheme.
package unnamed;

public class ThemeLocal {
    public static Theme defaultScheme() { return null; }
    public static Object LOCAL;
    public static LocalKey COLORS;
}

// Stand-in for miuix LocalColors and default color scheme.
package unnamed;

public class ThemeLocal {
    public static Theme defaultScheme() { return new Theme(); }
    public static final LocalKey LOCAL = new LocalKey(defaultScheme());
    public static final LocalKey COLORS = PaletteLocals.current;
}

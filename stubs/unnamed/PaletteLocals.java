// Stand-in for miuix LocalColors composition local holder.
package unnamed;

public class PaletteLocals {
    public static final StaticLocal current = new StaticLocal(new Palette());
}

// Stand-in for miuix LocalColors composition local holder.
package unnamed;

public class PaletteLocals {
}

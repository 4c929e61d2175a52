/*
 * sanitizeOffset unpacks a packed x/y pair, replaces a NaN coordinate with 0 and packs the pair
 * again; for example, (NaN, 5) becomes (0, 5). The two constants differ only in their last
 * argument.
 */
package unnamed;

public abstract class OffsetUtils {
    public static final long sanitizeOffset(final long offset) {
        final float safeX = Float.isNaN(Vectors.getX(offset)) ? 0f : Vectors.getX(offset);
        final float safeY = !Float.isNaN(Vectors.getY(offset)) ? Vectors.getY(offset) : 0f;
        return VectorPacking.pack(safeX, safeY);
    }

    public static final ConfigEntry DEFAULT_START = new ConfigEntry(3, null, 0);
    public static final ConfigEntry DEFAULT_END = new ConfigEntry(3, null, 1);
}

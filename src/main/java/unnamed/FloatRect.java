/*
 * Immutable float rectangle stored as left, top, right and bottom; each operation returns a new
 * instance. Points, sizes and offsets travel as longs that pack the raw bits of two floats, and
 * contains, center, size, topLeftPacked and translateByPacked all use the same layout.
 */
package unnamed;

public final class FloatRect {

    public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A set mask bit keeps the value from rect, and a clear bit takes the argument instead: bit 1
     * is left, 4 is right and 8 is bottom. top is always kept. For example, mask 9 keeps left and
     * bottom and takes right from the argument.
     */
    public static FloatRect copy(FloatRect rect, float left, float right, float bottom, int mask) {
        float newLeft = ((mask & 1) != 0) ? rect.left : left;
        float newTop = rect.top;
        float newRight = ((mask & 4) != 0) ? rect.right : right;
        float newBottom = ((mask & 8) != 0) ? rect.bottom : bottom;
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }

    // Packed offsets hold x in the high 32 bits and y in the low 32 bits.
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Left and top edges are inclusive and right and bottom exclusive. An empty rectangle
        // therefore contains nothing, and a NaN coordinate always fails.
        return x >= left & x < right & y >= top & y < bottom;
    }

    public long center() {
        // Half the extent is added to the near edge, so left 10 and right 30 give a center x of
        // 20.
        float centerX = ((right - left) / 2.0f) + left;
        float centerY = ((bottom - top) / 2.0f) + top;
        long packedX = Float.floatToRawIntBits(centerX);
        // Masking the y bits to 32 bits stops a negative int from sign-extending over the x half.
        return Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | packedX << 32;
    }

    public long size() {
        // An inverted rectangle gives a negative width or height, and that value is packed
        // unchanged.
        float width = right - left;
        float height = bottom - top;
        long packedWidth = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xFFFFFFFFL | packedWidth << 32;
    }

    public long topLeftPacked() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatRect)) return false;
        FloatRect rect = (FloatRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal rectangles hash alike.
        return Float.compare(left, rect.left) == 0
                && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0
                && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left) * 31;
        result = StringFormat.hashFloat(top, result, 31);
        result = StringFormat.hashFloat(right, result, 31);
        return Float.hashCode(bottom) + result;
    }

    /**
     * Rectangles that do not overlap give an inverted result, for example left 20 and right 10 for
     * spans [0,10] and [20,30]. Check isEmpty before using it.
     */
    public FloatRect intersect(FloatRect rect) {
        float newLeft = Math.max(left, rect.left);
        float newTop = Math.max(top, rect.top);
        float newRight = Math.min(right, rect.right);
        float newBottom = Math.min(bottom, rect.bottom);
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }

    public boolean isEmpty() {
        // Zero width or zero height already counts as empty.
        if (left >= right) {
            return true;
        }
        return top >= bottom;
    }

    public boolean overlaps(FloatRect rect) {
        // All comparisons are strict, so rectangles that only share an edge, one with right 10 and
        // the other with left 10, do not overlap.
        return left < rect.right & rect.left < right & top < rect.bottom & rect.top < bottom;
    }

    public FloatRect translate(float dx, float dy) {
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    public FloatRect translateByPacked(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public String toString() {
        String leftText = FloatFormat.format(left);
        String topText = FloatFormat.format(top);
        String rightText = FloatFormat.format(right);
        String bottomText = FloatFormat.format(bottom);
        // Prints the four edges through FloatFormat as "Rect.fromLTRB(l, t, r, b)".
        return StringFormat.startBuilder("Rect.fromLTRB(", leftText, ", ", topText, ", ")
                .append(rightText).append(", ").append(bottomText).append(")").toString();
    }
}

/*
 * An immutable pair of horizontal scale and skew for text, with IDENTITY as scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Fields are compared with Float.compare, as Float.hashCode sees them, so 0 and -0 differ
        // and NaN equals itself.
        return Float.compare(this.scaleX, that.scaleX) == 0 && Float.compare(this.skewX, that.skewX) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the bit pattern of scaleX plus that of skewX, wrapping on overflow.
        // For IDENTITY, 1.0f has bits 0x3F800000 = 1065353216, and 1065353216 * 31 wraps to
        // -1333788672, plus 0 for skewX.
        int result = Float.hashCode(this.scaleX);
        result = result * 31 + Float.hashCode(this.skewX);
        return result;
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(" +
            "scaleX=" + this.scaleX + ", " +
            "skewX=" + this.skewX + ")";
    }
}

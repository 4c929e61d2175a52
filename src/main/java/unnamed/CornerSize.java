/*
 * Corner size given in dp, converted to pixels with the supplied density.
 */
package unnamed;

public final class CornerSize implements CornerSizing {
    public float size;

    @Override
    public final float toPx(long shapeSize, ScreenDensity density) {
        // shapeSize is ignored, so the result depends only on size and density.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sizes compare with DpUnit.same rather than ==.
        return (obj instanceof CornerSize) && DpUnit.same(this.size, ((CornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}

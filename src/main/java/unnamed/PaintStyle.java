/*
 * Read access to a paint's color, shape and alpha.
 */
package unnamed;

public interface PaintStyle {
    long getColor();

    Shape getShape();

    float getAlpha();
}

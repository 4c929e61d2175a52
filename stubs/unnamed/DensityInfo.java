// Stand-in for Compose Density.
package unnamed;

public interface DensityInfo {
    float getDensity();
    float getFontScale();
    float toPixels(Object p0);
}

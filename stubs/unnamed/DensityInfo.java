// Stand-in for Compose Density (renamed DensityInfo).
package unnamed;

public interface DensityInfo {
    float getDensity();
    float getFontScale();
    float toPixels(Object p0);
}

// Stand-in for Compose Density (renamed DensityInfo).
package unnamed;

public interface DensityInfo {
    Object getDensity();
    Object getFontScale();
    float toPixels(Object p0);
}

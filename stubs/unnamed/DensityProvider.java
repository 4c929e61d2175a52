// Stand-in for Compose Density (renamed DensityProvider).
package unnamed;

public interface DensityProvider {
    float getDensity();
    float getFontScale();
}

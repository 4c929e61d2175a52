// Stand-in for Compose Density.
package unnamed;

public interface DensityProvider {
    float getDensity();
    float getFontScale();
}

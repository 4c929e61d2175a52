// Stand-in for Compose Density (renamed DensityScale).
package unnamed;

public interface DensityScale {
    float toPx(float p0);
}

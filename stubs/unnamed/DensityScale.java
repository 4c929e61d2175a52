// Stand-in for Compose Density (renamed DensityScale).
package unnamed;

public interface DensityScale {
    Object toPx(float p0);
}

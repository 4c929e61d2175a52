// Stand-in for Compose Density.
package unnamed;

public interface DensityScale {
    float toPx(float p0);
}

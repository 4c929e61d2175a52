// Stand-in for Compose Density.
package unnamed;

public class ScreenDensity {
    public float dpToPx(float p0) { return 0f; }
}

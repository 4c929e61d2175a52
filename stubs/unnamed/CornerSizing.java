// Stand-in for Compose CornerSize (renamed CornerSizing).
package unnamed;

public interface CornerSizing {
    float toPx(long p0, ScreenDensity p1);
}

// Stand-in for Compose CornerSize.
package unnamed;

public interface CornerSizing {
    float toPx(long p0, ScreenDensity p1);
}

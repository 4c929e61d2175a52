// Stand-in for Compose LayoutNode intrinsics policy; no layout here, so every intrinsic is 0.
package unnamed;

public class IntrinsicSizes {
    public int minIntrinsicWidth(DensityInfo density, LayoutDir layoutDirection, int height) {
        return 0;
    }

    public int maxIntrinsicWidth(DensityInfo density, LayoutDir layoutDirection, int height) {
        return 0;
    }

    public int minIntrinsicHeight(DensityInfo density, LayoutDir layoutDirection, int width) {
        return 0;
    }

    public int maxIntrinsicHeight(DensityInfo density, LayoutDir layoutDirection, int width) {
        return 0;
    }
}

// Stand-in for Compose IntrinsicMeasureScope's layoutDirection provider.
package unnamed;

public interface LayoutDirectionSource {
    LayoutDir getLayoutDirection();
}

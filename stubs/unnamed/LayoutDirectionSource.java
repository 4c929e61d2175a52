// Stand-in for Compose IntrinsicMeasureScope/LayoutDirection provider.
package unnamed;

public interface LayoutDirectionSource {
}

// Stand-in for Compose MeasureScope (as a layout-direction source).
package unnamed;

public interface MeasureContext extends LayoutDirectionSource {
}

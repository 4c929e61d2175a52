// Stand-in for Compose MeasurePolicy.
package unnamed;

public interface MeasurePolicy {
    MeasureResult measure(LayoutWrapper scope, LayoutDir layoutDirection, long constraints);
}

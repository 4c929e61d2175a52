// Stand-in for Compose MeasureScope/SubcomposeMeasureScope.
package unnamed;

public interface LayoutScope {
}

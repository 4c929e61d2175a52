// Stand-in for Compose TextLayoutResult / MeasureResult.
package unnamed;

public class LayoutResult {
}

// Stand-in for Compose MeasurePolicy (box).
package unnamed;

public class BoxMeasurePolicy {
}

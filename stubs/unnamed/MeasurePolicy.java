// Stand-in for Compose MeasurePolicy.
package unnamed;

public interface MeasurePolicy {
}

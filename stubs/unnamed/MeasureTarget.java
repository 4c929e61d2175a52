// Stand-in for Compose Measurable.
package unnamed;

public interface MeasureTarget {
}

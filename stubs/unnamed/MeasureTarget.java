// Stand-in for Compose Measurable.
package unnamed;

public interface MeasureTarget {
    Placeable measure(long constraints);
}

// Stand-in for Compose Measurable.
package unnamed;

public class ChildMeasurable {
    public MeasuredPlaceable e(Object p0) { return null; }
}

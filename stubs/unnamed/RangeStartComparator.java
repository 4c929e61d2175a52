// Stand-in for Compose paragraph range comparator.
package unnamed;

public class RangeStartComparator {
}

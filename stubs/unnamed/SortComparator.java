// Stand-in for material color utils TemperatureCache comparator.
package unnamed;

public class SortComparator {
    public Object cache;
}

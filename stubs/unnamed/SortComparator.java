// Stand-in for material color utils TemperatureCache comparator.
package unnamed;

import java.util.Comparator;

public class SortComparator implements Comparator {
    public TemperatureCache cache;

    /**
     * Ignores kind and always orders by cached temperature.
     */
    public SortComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(((Number) cache.temperatureMap().get(a)).doubleValue(), ((Number) cache.temperatureMap().get(b)).doubleValue());
    }
}

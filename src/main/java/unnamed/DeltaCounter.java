/*
 * Mutable integer holder with value equality, matching hashing, and a toString such as
 * DeltaCounter(count=3).
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    /**
     * Two counters are equal only when their counts match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        return count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return StringFormat.formatWithInt("DeltaCounter(count=", ")", count);
    }
}

package unnamed;

/**
 * Holds tagFlags and lastUpdated and declares no methods of its own.
 */
public final class TagState extends hh0 {
    public wa1 tagFlags;
    public long lastUpdated;
}

// Stand-in for Compose text drag offset tracker.
package unnamed;

public class OffsetTracker {
    public void record(int offset) {}
}

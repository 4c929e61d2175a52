// Stand-in for Compose HitTestResult (depth and packed distance of the best hit).
package unnamed;

public class HitTestState {
    public int depth;
    private long value;

    public long getValue() {
        return value;
    }
}

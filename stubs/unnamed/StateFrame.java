// Stand-in for Compose Snapshot (current frame).
package unnamed;

public class StateFrame {
    public FloatMapper readObserver() { return null; }
}

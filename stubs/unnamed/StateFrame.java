// Stand-in for Compose Snapshot (current frame).
package unnamed;

public class StateFrame {
}

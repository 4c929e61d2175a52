// Stand-in for library drag/gesture event (phase, axis).
package unnamed;

public class DragEvent {
    public Object getPhase() { return null; }
    public Axis getAxis() { return null; }
}

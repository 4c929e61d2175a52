// Stand-in for Compose Brush (cursor brush).
package unnamed;

public abstract class CursorBrush {
    public void applyTo(float p0, Object p1, Paint2 p2) {}
}

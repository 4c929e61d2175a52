// Stand-in for Compose LayoutCoordinates.
package unnamed;

public class TextCursor {
    public boolean isAttached() { return false; }
    public Object boundingBoxOf(TextCursor p0, boolean p1) { return null; }
}

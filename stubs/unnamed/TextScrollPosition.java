// Stand-in for Compose TextFieldScrollerPosition.
package unnamed;

public class TextScrollPosition {
    public Object offsetAnimatable;
    public void update(ScrollOrientation p0, CursorRect p1, int p2, int p3) { }
}

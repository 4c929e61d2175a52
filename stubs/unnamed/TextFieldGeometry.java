// Stand-in for a Compose/Kotlin library helper (TextFieldGeometry).
package unnamed;

public class TextFieldGeometry {
    public static CursorRect cursorRectInScroller(PlacementContext p0, int p1, TextTransform p2, TextLayoutData p3, boolean p4, int p5) { return null; }
}

// Stand-in for Compose text field cursor-rect helper.
package unnamed;

public class TextFieldGeometry {
    public static FloatRect cursorRectInScroller(PlacementContext scope, int offset, TransformedText text, TextLayoutData layout, boolean rtl, int width) {
        return FloatRect.ZERO;
    }
}

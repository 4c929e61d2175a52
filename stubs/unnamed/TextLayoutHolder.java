// Stand-in for Compose TextLayoutResultProxy.
package unnamed;

public class TextLayoutHolder {
    public TextCursor innerCoordinates;
    public TextCursor decorationCoordinates;
    public TextLayoutData textLayout;
    public TextLayoutData layout;
}

// Stand-in for Compose fillMaxSize / widthIn (plain: no layout).
package unnamed;

public final class LayoutModifiers {
    public static final LayoutElement FILL = new LayoutElement(new LayoutSpec());

    public static UiModifier limitWidth(Object modifier, float maxWidth) {
        return new UiModifier();
    }
}

// Stand-in for miuix Card and a padding modifier (plain: nothing is drawn or padded).
package unnamed;

public final class LayoutHelpers {
    public static void card(Object modifier, InsetValues insideMargin, Object content, Object composer, int changed, int defaults) {
    }

    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier();
    }
}

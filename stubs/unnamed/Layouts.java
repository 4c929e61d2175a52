// Stand-in for Compose layout/padding helpers and miuix list actions (plain: padding is not applied and yields an empty modifier, nothing is drawn).
package unnamed;

/**
 * column returns null, where Compose always yields a measure policy.
 */
public final class Layouts {
    public static LayoutPolicy column(Object arrangement, Object alignment, Object composer, int changed) {
        return null;
    }

    public static UiModifier padded(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier();
    }

    public static UiModifier paddedSymmetric(Object modifier, float horizontal, float vertical) {
        return new UiModifier();
    }

    public static UiModifier paddedAll(Object modifier, float all) {
        return new UiModifier();
    }

    public static UiModifier paddedBy(Object modifier, Object padding) {
        return new UiModifier();
    }

    public static void actionButton(Object modifier, float cornerRadius, Object padding, Object colors, Object interaction,
            Object onClick, Object onLongClick, Object content, Object composer, int changed) {
    }

    public static void labeledAction(Object modifier, Object title, Object titleColor, Object summary, Object summaryColor,
            Object leftAction, Object rightAction, Object insideMargin, Object onClick, boolean enabled, Object composer, int changed, int defaults) {
    }
}

// Stand-in for a miuix list item (plain: nothing is drawn).
package unnamed;

public final class ListItems {
    public static void item(Object modifier, Object title, Object titleColor, Object summary, Object summaryColor, Object leftAction,
            Object rightAction, Object insideMargin, Action onClick, boolean enabled, Object composer, int changed, int defaults) {
    }
}

/*
 * Adds the selection bar's four buttons to the column scope, each a SelectionBarContent of kind 1
 * to 4 sharing one view and one catalog.
 */
package unnamed;

/** Items of the selection bar: assign, freeze, unfreeze and remove buttons (SelectionBarContent 1 to 4). */
public final class SelectionLambda implements ValueAction {
    public Object first;
    public Object second;

    public SelectionLambda(int kind) {
    }

    @Override
    public final Object invoke(Object scope) {
        for (int kind = 1; kind <= 4; kind++) {
            SelectionBarContent button = new SelectionBarContent(kind);
            button.appListView = (AppListView) first;
            button.catalog = (Catalog) second;
            // Both the key and the lambda id differ per kind, so each button stays a separate
            // item.
            ColumnBuilder.addItem((ColumnBuilder) scope, "selection-" + kind, new KeyedLambda(-1447052470 + kind, true, button), 2);
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/**
 * Kind 1: home tab row content, one Chip per tab (second is the Catalog, third the view, first the
 * motion flag that enables clicks). Kind 2: a row's semantics, read out as label and state.
 */
public final class AppItemCallback implements FloatMapper, ValueAction {
    public boolean first;
    public Object second;
    public Object third;
    public final int kind;

    public AppItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            ((SemanticsReceiver) value).set(SemanticsKeys.CONTENT_DESCRIPTION,
                    List.of(((AppEntry) second).label + "，" + ((AppRow) third).detail));
            return UnitValue.INSTANCE;
        }
        Catalog catalog = (Catalog) second;
        AppListView view = (AppListView) third;
        for (Object element : catalog.tabs) {
            TabEntry tab = (TabEntry) element;
            Action select = () -> {
                if (first) view.activity.uiSelectTab(tab.id);
                return UnitValue.INSTANCE;
            };
            Lambda3 chip = (scope, composer, changed) -> {
                view.Chip(tab.label, tab.id.equals(catalog.tabId), select, (ComposeComposer) composer, 0, 0);
                return UnitValue.INSTANCE;
            };
            ColumnBuilder.addItem((ColumnBuilder) value, tab.id, new KeyedLambda(-1409437282, true, chip), 2);
        }
        return UnitValue.INSTANCE;
    }
}

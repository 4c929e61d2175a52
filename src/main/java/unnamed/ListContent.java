/*
 * Composable body of the app list, with view and catalog set on the fields before invoke. When the
 * composer allows execution, it shows the catalog's empty text if there are no rows, then emits
 * one AppItem per row inside a movable group keyed by package name, so Compose can keep a row's
 * state when rows reorder. Otherwise it skips to the group end.
 */
package unnamed;

import java.util.List;

/**
 * Scrolling body of the app list: the empty message, or one AppItem row per app (view, motion
 * flag, catalog). AppListLambda also fills items/state/actions.
 */
public final class ListContent implements Lambda3 {
    public AppListView view;
    public boolean motion;
    public Catalog catalog;
    public List items;
    public SectionState state;
    public SectionActions actions;

    public ListContent(int kind) {
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while 17 or 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (catalog.rows.isEmpty()) {
                Components.INSTANCE.text(catalog.empty, false, composer, 0, 2);
            }
            // Selection mode is on as soon as any package is selected, and every row gets the same
            // flag.
            boolean selectionMode = !catalog.selected.isEmpty();
            for (Object element : catalog.rows) {
                AppRow row = (AppRow) element;
                // Each startMovableGroup must be closed by the endGroup after the row, or the
                // composer's group nesting is left open.
                composer.startMovableGroup(-1727482365, row.app.packageName);
                view.AppItem(row, selectionMode, false, catalog.selected.contains(row.app.packageName), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

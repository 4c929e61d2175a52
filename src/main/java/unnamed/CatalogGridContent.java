/*
 * Adds one keyed grid item per catalog row, and each item renders AppListView.AppItem. Selection
 * mode is on as soon as any package is selected. Each tile is keyed by its package name, so items
 * keep their identity when rows reorder.
 */
package unnamed;

/** Grid of the catalog screen: one AppItem per app, as compact tiles on the home screen. */
public final class CatalogGridContent implements FloatMapper {
    public Catalog catalog;
    public AppListView view;

    public CatalogGridContent(int kind) {
    }

    @Override
    public final Object invoke(Object grid) {
        boolean selectionMode = !catalog.selected.isEmpty();
        for (Object element : catalog.rows) {
            AppRow row = (AppRow) element;
            boolean selected = catalog.selected.contains(row.app.packageName);
            Lambda3 tile = (scope, composer, changed) -> {
                view.AppItem(row, selectionMode, catalog.home, selected, (ComposeComposer) composer, 0);
                return UnitValue.INSTANCE;
            };
            ColumnBuilder.addItem((ColumnBuilder) grid, row.app.packageName, new KeyedLambda(1549716214, true, tile), 2);
        }
        return UnitValue.INSTANCE;
    }
}

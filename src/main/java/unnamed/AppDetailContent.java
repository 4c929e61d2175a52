package unnamed;

/** Body of the app detail dialog: the app panel (PanelContent variant 0) for entry. */
public final class AppDetailContent implements Lambda3 {
    public boolean managed;
    public String ruleLabel;
    public AppListView presentation;
    public AppEntry entry;

    public AppDetailContent(int kind) {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        PanelContent panel = new PanelContent(0);
        panel.view = presentation;
        panel.flag = managed;
        panel.value = ruleLabel;
        panel.extra = entry;
        return panel.invoke(scope, composer, changed);
    }
}

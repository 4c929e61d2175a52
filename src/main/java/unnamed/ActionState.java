package unnamed;

/**
 * Kind 17: title bar of the app detail panel (icon, package name and state of item). The same class also
 * holds a text-toolbar callback state (restore, reset).
 */
public final class ActionState implements Lambda3 {
    public AppEntry item;
    public AppListView view;
    public RestoreTask restore;

    public ActionState(int kind) {
    }

    public void reset() {
        restore = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            DialogButtons.INSTANCE.render(view.activity, item.packageName, 48.0f, composer, 0, 0);
            UiKit.INSTANCE.caption(item.packageName + "\n" + view.activity.uiStateLabel(item), false, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Restart block for a recomposed scope: invoke casts the untyped fields into the receiver and
 * arguments of one composable call, chosen by kind, and reruns it with the given composer.
 */
package unnamed;

/** Recompose block of AppListView.ScreenContent (kind 5) and AppListView.Dialog (kind 6). */
public final class RestartLambda implements RecordKey {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 5 takes the Dialog call.
        if (kind == 5) {
            ((AppListView) second).ScreenContent((Catalog) third, (UiModifier) first, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(1));
        } else {
            ((AppListView) first).Dialog((String) second, (Action) third, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(1));
        }
        return UnitValue.INSTANCE;
    }
}

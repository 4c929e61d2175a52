/*
 * Shows Shizuku and Root as option rows and marks the one whose index equals selection. A tap
 * first dismisses the dialog and then passes that row's index to uiChooseBackend. When the
 * composer reports nothing changed, the rows are skipped.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Backend picker: one row each for Shizuku (0) and Root (1); a tap saves the choice and closes. */
public final class BackendDialogContent implements Lambda3 {
    public AppListView presentation;
    public int selection;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MainActivity activity = presentation.activity;
            String[] names = {"Shizuku", "Root"};
            for (int i = 0; i < names.length; i++) {
                // Copies the loop index, so each row's lambda keeps its own backend number.
                int backend = i;
                presentation.tagManager.LockOptionRow(names[i], selection == i, () -> {
                    activity.miuix().dismiss();
                    activity.uiChooseBackend(backend);
                    return UnitValue.INSTANCE;
                }, false, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

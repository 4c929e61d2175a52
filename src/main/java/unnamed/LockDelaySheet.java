/*
 * Composable body of the lock-delay sheet, reading delays in milliseconds from options. Each delay
 * becomes a row, checked when it equals currentDelay. Tapping a row dismisses the sheet and then
 * passes that delay to the activity.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.List;

/** Lock-screen refreeze delay picker: one row per offered delay; a tap saves it and closes. */
public final class LockDelaySheet implements Lambda3 {
    public List<Long> options;
    public AppListView host;
    public long currentDelay;

    public LockDelaySheet(int kind) {
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MainActivity activity = host.activity;
            for (long delay : options) {
                // Zero gets its own fixed label; other values are shown as whole seconds by
                // integer division, so 30000 shows as 30 and 1500 as 1.
                host.tagManager.LockOptionRow(delay == 0 ? "立即回冻" : delay / 1000 + " 秒", delay == currentDelay, () -> {
                    // The sheet is dismissed before the new delay is saved.
                    activity.miuix().dismiss();
                    activity.uiChooseLockDelay(delay);
                    return UnitValue.INSTANCE;
                }, false, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

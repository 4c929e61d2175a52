/*
 * Shows one toggle row per filter and a confirm button. The toggles change a remembered copy of
 * flags, so nothing reaches the activity until 确定 is pressed.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** App list filters (third-party, official, frozen only, unfrozen only): rows toggle a copy, 确定 applies it. */
public final class FilterDialogContent implements Lambda3 {
    /**
     * The order here matches the indexes of flags, which must hold at least these four entries.
     */
    private static final String[] LABELS = {"三方", "官方", "已冻结", "未冻结"};
    public AppListView presentation;
    public boolean[] flags;

    public FilterDialogContent(int kind) {
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object slot = composer.rememberedValue();
            if (slot == SharedPool.POOL) {
                // The clone is made only the first time the slot is empty. Later changes to flags
                // are not picked up while the remembered copy lives.
                slot = ComposeStates.createState(flags.clone());
                composer.updateRememberedValue(slot);
            }
            MutableBooleanState chosen = (MutableBooleanState) slot;
            boolean[] value = (boolean[]) chosen.getValue();
            for (int i = 0; i < LABELS.length; i++) {
                // A per-row copy of i, so each lambda toggles its own index.
                int index = i;
                presentation.tagManager.LockOptionRow(LABELS[i], value[i], () -> {
                    // Each toggle stores a new array. For example, {true,false,false,false} with
                    // row 2 tapped becomes {true,false,true,false}, while value itself is left
                    // unchanged.
                    boolean[] next = value.clone();
                    next[index] = !next[index];
                    chosen.setValue(next);
                    return UnitValue.INSTANCE;
                }, false, composer, 0);
            }
            MainActivity activity = presentation.activity;
            TextBlocks.INSTANCE.button("确定", (Action) () -> {
                // The dialog closes first, then the chosen array is handed to the activity.
                activity.miuix().dismiss();
                activity.uiSetFilters((boolean[]) chosen.getValue());
                return UnitValue.INSTANCE;
            }, false, true, Spacing.DEFAULT, composer, 224262, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

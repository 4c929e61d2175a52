/*
 * Runs one of several small actions chosen by kind, reading its inputs from untyped fields whose
 * meaning depends on the kind. Kind 3 hands copies of the edited order and hidden set to
 * saveLayout. saveLayout marks the dialog as saving and runs the write as a layout task. It then
 * either closes the dialog or routes the error back.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Small state actions by kind: 2 toggles a home tab's hidden flag, 3 saves the home tab layout,
 * 15/16 pick merge or replace on import, 21 clears the home search.
 */
public final class StateAction implements Action {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public MutableBooleanState state;
    public final int kind;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                MutableBooleanState hidden = (MutableBooleanState) third;
                MutableBooleanState error = (MutableBooleanState) fifth;
                Set<String> next = new LinkedHashSet<>((Set<String>) hidden.getValue());
                // Toggles the tab: it is removed if present and added otherwise.
                if (!next.remove((String) first)) next.add((String) first);
                // At least one tab of the order has to stay visible.
                if (next.containsAll((List<String>) ((MutableBooleanState) fourth).getValue())) {
                    error.setValue("请至少保留一个可见标签");
                } else {
                    hidden.setValue(next);
                    error.setValue("");
                }
                break;
            }
            case 3:
                saveLayout((TagManager) second, (MutableBooleanState) third, List.copyOf((List<String>) ((MutableBooleanState) fourth).getValue()),
                        Set.copyOf((Set<String>) ((MutableBooleanState) first).getValue()), (MutableBooleanState) fifth);
                break;
            case 15:
            case 16:
                // Kind 16 stores true and kind 15 stores false.
                state.setValue(kind == 16);
                break;
            default:
                ((AppListView) first).activity.uiSearch("");
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Writes the checked layout as the homeTabLayout setting on the worker. The dialog cannot be
     * hidden while saving; a failure comes back through DeferredAction kind 4.
     */
    private static void saveLayout(TagManager manager, MutableBooleanState saving, List<String> order, Set<String> hidden, MutableBooleanState error) {
        // A save already in progress turns a second click into a no-op.
        if (TagManager.unboxBoolean(saving)) return;
        DialogStateHolder dialogs = manager.activity.miuix();
        saving.setValue(Boolean.TRUE);
        error.setValue("");
        // Hiding the dialog is blocked before the task starts, re-allowed on success, and
        // re-allowed right here if the task does not start.
        dialogs.setHideAllowed(false);
        boolean started = manager.activity.tagLayoutTask("正在保存首页布局…", () -> {
            try {
                // Validation and the write run under the ManagementStore class lock, so other code
                // locking that class cannot interleave.
                synchronized (ManagementStore.class) {
                    ManagementStore store = manager.tagStore;
                    TabStateHolder layout = TabStateHolder.validateTabs(order, hidden, store.getTagIds());
                    ManagementStore.commitEdit(store.prefs.edit().putString("homeTabLayout", layout.toJson()), true);
                }
            } catch (RuntimeException e) {
                // A failure returns a DeferredAction that carries the error, the saving flag and
                // the error state, in place of the success runnable.
                DeferredAction failure = new DeferredAction(4);
                failure.target = manager;
                failure.data = e;
                failure.callback = saving;
                failure.extra = error;
                return failure;
            }
            return () -> {
                dialogs.setHideAllowed(true);
                manager.closeDialog();
                manager.activity.homeTabLayoutChanged();
                manager.activity.tagMessage("已保存首页布局。", false);
            };
        });
        // If the task did not start, the saving flag and dialog hiding are reset here.
        if (!started) {
            saving.setValue(Boolean.FALSE);
            dialogs.setHideAllowed(true);
        }
    }
}

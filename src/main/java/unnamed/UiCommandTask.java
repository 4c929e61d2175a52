/*
 * Bound callable that dispatches on kind to a method of its receiver. Kinds 0 to 5 and 7 to 9 call
 * MainActivity UI actions, 6 and 10 dismiss a DialogStateHolder, 11 to 18 close a TagManager
 * dialog, and 19 and above drive TagManager tag actions. The receiver's type must match the kind,
 * or the cast fails with a ClassCastException. Every branch returns the unit value.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class UiCommandTask extends BoundCallable implements Action {
    public final int kind;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue returnValue = UnitValue.INSTANCE;
        // receiver is inherited from BoundCallable and is set through the constructor.
        Object target = receiver;
        switch (kind) {
            case 0: {
                MainActivity host = (MainActivity) target;
                // The backend dialog is opened with no arguments.
                host.uiBackendDialog(































                        );
                return returnValue;
            }
            case 1: {
                MainActivity host = (MainActivity) target;
                host.uiRequestPermission();
                return returnValue;
            }
            case 2: {
                MainActivity host = (MainActivity) target;
                host.uiTags();
                return returnValue;
            }
            case 3: {
                MainActivity host = (MainActivity) target;
                host.uiKeepEnabled();
                return returnValue;
            }
            case 4: {
                MainActivity host = (MainActivity) target;
                host.uiRestoreAll();
                return returnValue;
            }
            case 5: {
                MainActivity host = (MainActivity) target;
                host.uiExportRecovery();
                return returnValue;
            }
            case 6: {
                DialogStateHolder host = (DialogStateHolder) target;
                host.dismiss();
                return returnValue;
            }
            case 7: {
                MainActivity host = (MainActivity) target;
                host.uiLayout();
                return returnValue;
            }
            case 8: {
                MainActivity host = (MainActivity) target;
                host.uiNewTag();
                return returnValue;
            }
            case 9: {
                MainActivity host = (MainActivity) target;
                host.uiImport();
                return returnValue;
            }
            case 10: {
                DialogStateHolder host = (DialogStateHolder) target;
                host.dismiss();
                return returnValue;
            }
            // Kinds 11 to 18 behave identically; only the kind value tells them apart.
            case 11: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;
            }
            case 12: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;
            }
            case 13: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;

            }
            case 14: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;

            }
            case 15: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;

            }
            case 16:
            {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;

            }
            case 17: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;
            }
            case 18: {
                TagManager host = (TagManager) target;
                host.closeDialog();
                return returnValue;

            }
            case 19: {
                TagManager host = (TagManager) target;
                // The tag name dialog opens only when no tag work is in progress.
                if (!host.activity.tagBusy()) {
                    host.showTagNameDialog(null);
                }
                return returnValue;
            }
            case 20: {
                TagManager host = (TagManager) target;
                // Opens the sort-and-hide dialog without checking whether tag work is busy.
                host.showSortAndHideDialog();
                return returnValue;
            }
            case 21:
            {
                TagManager host = (TagManager) target;
                host.openImportPicker();
                return returnValue;
            }
            // Any kind above 21 exports the full stored tag list, unless tag work is busy.
            default: {
                TagManager host = (TagManager) target;
                MainActivity activity = host.activity;
                if (!activity.tagBusy()) {
                    try {
                        host.exportTags(host.tagStore.getTagList());
                    } catch (RuntimeException exception) {
                        activity.tagMessage("无法导出标签：".concat(TagManager.describeError(exception)), true);
                    }
                }

                return returnValue;
            }
        }
    }

    /**
     * The first seven arguments go to BoundCallable unchanged; kind selects the branch in invoke.
     */
    public UiCommandTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }
}

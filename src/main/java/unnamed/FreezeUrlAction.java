/*
 * Zero-argument action whose marker picks one step in managing a target's shared freeze and
 * unfreeze URLs and shortcuts. Marker 3 asks for confirmation unless the tag activity is busy, and
 * the dialog is given a marker-4 action. Marker 4 starts a tag task with a marker-0 action. Marker
 * 0 removes the URL and returns a RevokeSuccessAction or RevokeFailureAction. Markers 1 and 2 pin
 * a freeze or unfreeze shortcut. The two string fields act as target type and id for markers 0, 3
 * and 4, and as tab id and label for markers 1 and 2.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Revokes or pins shortcuts for a target's freeze/unfreeze URLs; marker selects the action.
public final class FreezeUrlAction implements Action {
    public final int marker;
    public TagManager manager;
    public String typeOrTabId;
    public String idOrLabel;

    public FreezeUrlAction(int marker) {
        this.marker = marker;
    }

    @Override
    public final Object invoke() {
        switch (marker) {
            case 0: {
                // Revokes the target's URLs and returns the follow-up action for the result.
                TagManager tagManager = manager;
                String targetType = this.typeOrTabId;
                String targetId = this.idOrLabel;
                Object wrapped;
                // Only RuntimeException is caught; the failure action keeps both the manager and
                // the cause.
                try {
                    tagManager.automationStore.removeUrl(targetType, targetId);
                    RevokeSuccessAction success = new RevokeSuccessAction(0);
                    wrapped = success;
                    success.manager = tagManager;
                    VarHandle.storeStoreFence();
                } catch (RuntimeException cause) {
                    RevokeFailureAction failure = new RevokeFailureAction(0);
                    failure.manager = tagManager;
                    failure.cause = cause;
                    VarHandle.storeStoreFence();
                    wrapped = failure;
                }
                return wrapped;
            }

            case 1: {
                // Both shortcut cases pass the literal type "tab" and differ only in the final
                // action string.
                manager.pinTagShortcut("tab", typeOrTabId, idOrLabel, "freeze");
                return UnitValue.INSTANCE;
            }

            case 2: {
                manager.pinTagShortcut("tab", typeOrTabId, idOrLabel, "unfreeze");
                return UnitValue.INSTANCE;
            }

            case 3: {
                TagManager tagManager = manager;
                String targetType = this.typeOrTabId;
                String targetId = this.idOrLabel;
                // While the tag activity is busy, the request is dropped and no dialog appears.
                if (!tagManager.activity.tagBusy()) {
                    FreezeUrlAction action = new FreezeUrlAction(4);
                    action.manager = tagManager;
                    action.typeOrTabId = targetType;
                    action.idOrLabel = targetId;
                    VarHandle.storeStoreFence();
                    // The dialog text says that every copied freeze and unfreeze URL for this
                    // target stops working, that new links can be copied, and that desktop
                    // shortcuts are unaffected.
                    String detail = "此目标已复制的冻结、解冻 URL 将全部失效。可重新复制新链接，桌面快捷方式不受影响。";
                    tagManager.showConfirmDialog("撤销旧链接？", detail, "撤销", action);
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // Runs the revocation as a background task.
                TagManager tagManager = manager;
                String targetType = this.typeOrTabId;
                String targetId = this.idOrLabel;
                FreezeUrlAction action = new FreezeUrlAction(0);
                action.manager = tagManager;
                action.typeOrTabId = targetType;
                action.idOrLabel = targetId;
                VarHandle.storeStoreFence();
                // Title passed to runTagTask together with the marker-0 action.
                String title = "正在撤销 URL 授权…";
                tagManager.runTagTask(title, action);
                return UnitValue.INSTANCE;
            }
        }
    }
}

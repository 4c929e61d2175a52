/*
 * Runs one UI action against the host list view, chosen by kind and using text as the payload. The
 * actions are copying the text under one of two labels, sharing it after dismissing a dialog,
 * opening or restoring a tag by id, and exporting a tag. Every branch returns the unit value.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class UiActionTask implements Action {
    public AppListView host;
    public String text;
    public final int kind;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue returnValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                AppListView host = this.host;
                host.activity.uiCopy("轻冻恢复清单", text);
                return returnValue;
            }
            case 1: {
                AppListView host = this.host;
                // The dialog is dismissed before sharing starts.
                host.activity.miuix().dismiss();
                host.activity.uiShareRecovery(text);
                return returnValue;
            }
            case 2: {
                AppListView host = this.host;
                host.activity.uiCopy("轻冻本体恢复命令", text);
                return returnValue;
            }
            case 3: {
                AppListView host = this.host;
                TagManager tags = host.tagManager;
                MainActivity activity = tags.activity;
                // While tag work is busy, the action is ignored.
                if (!activity.tagBusy()) {
                    AppTag tag = tags.findTagById(text);
                    // The tag may have been removed since the list was drawn. The user gets a
                    // message instead of the add-apps editor.
                    if (tag == null) {
                        activity.tagMessage("标签已删除，请重新选择。", true);
                    } else {
                        tags.selectedTagId = text;
                        tags.loadSelectableApps(tag, true);
                    }
                }
                return returnValue;
            }
            case 4: {
                AppListView host = this.host;
                TagManager tags = host.tagManager;
                // The selection and the paused flag are set first so that restoreSelectedTag sees
                // the new values.
                tags.selectedTagId = text;
                tags.paused = false;
                tags.restoreSelectedTag();
                return returnValue;
            }
            // Any kind above 4 exports the tag whose id is text.
            default: {
                AppListView host = this.host;
                host.tagManager.exportTagById(text);
                return returnValue;
            }
        }
    }

    public UiActionTask(int kind) {
        this.kind = kind;
    }
}

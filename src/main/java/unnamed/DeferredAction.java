/*
 * Runs one deferred UI task chosen by kind, reading its inputs from four untyped slots that the
 * creator must fill before run is called. Each branch casts the slots to the types its target
 * method expects, so a mismatched slot fails with ClassCastException only when run is called. The
 * branches hand results back to MainActivity, ShortcutActivity, UrlActionActivity or a TagManager,
 * or copy a link to the clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.PersistableBundle;

import io.github.quadarex.lightfreeze.ui.MainActivity;
import io.github.quadarex.lightfreeze.ui.ShortcutActivity;
import io.github.quadarex.lightfreeze.ui.UrlActionActivity;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAction implements Runnable {
    /**
     * The four slots change meaning with kind: for kind 2 target holds the link string, and in
     * every other branch it holds the object being called back.
     */
    public Object target;
    public Object data;
    public Object callback;
    public Object extra;
    /**
     * Fixed at construction. Kinds 0 to 5 have their own branch, and any other value runs the URL
     * action branch.
     */
    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 ->
                    ((MainActivity) this.target).applyStatus((ArrayList) this.data, (RestrictionSet) this.callback, null, false, ((MainActivity) this.target).tagSystemStatus(), "", ((OperationResult) this.extra).message, !((OperationResult) this.extra).success);
            case 1 ->
                    ((ShortcutActivity) this.target).doOpenShortcut((ManagementStore) this.data, (String) this.callback, (String) this.extra);
            case 2 -> {
                String link = (String) this.target;
                TagManager manager = (TagManager) this.data;
                FloatMapper notifier = (FloatMapper) this.callback;
                String action = (String) this.extra;

                ClipData url = ClipData.newPlainText("轻冻操作链接", link);
                ClipDescription description = url.getDescription();
                PersistableBundle extras = new PersistableBundle();
                // The sensitive flag is placed on the clip's own description before
                // setPrimaryClip, so it travels with the clip handed to the clipboard.
                extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
                description.setExtras(extras);
                ClipboardManager clipboardManager = manager.activity.getSystemService(ClipboardManager.class);
                clipboardManager.setPrimaryClip(url);
                // The hint about enabling URL calls in settings is appended only while
                // automationStore reports URL calls disabled. Any action other than "freeze" is
                // reported as unfreeze.
                notifier.invoke("已复制" + (action.equals("freeze") ? "冻结" : "解冻") + " URL。" + (manager.automationStore.isUrlEnabled() ? "" : "需在设置中开启 URL 调用。"));
            }
            case 3 -> {
                TagManager manager = (TagManager) this.target;
                List imported = (List) this.data;
                List tags = (List) this.callback;
                OperationResult result = (OperationResult) this.extra;
                // Releases the busy state and notifies listeners before the message is built, and
                // does so even when the sync part failed.
                manager.pendingImport = null;
                manager.busy = false;
                manager.notifyChanged();
                MainActivity activity = manager.activity;
                int importedCount = imported.size();
                int tagCount = tags.size();
                int appCount = TagManager.countDistinctMembers(tags);
                String status = StringConcat.concat(result.success ? "\n" : "\n本地已保存；系统同步未完成：", result.message);

                activity.tagMessage(StringConcat.builderOf("已导入 ", importedCount, " 个标签，现有 ", tagCount, " 个标签、")
                        .append(appCount).append(" 个应用。").append(status).toString(), !result.success);
            }
            case 4 -> {
                TagManager manager = (TagManager) this.target;
                RuntimeException error = (RuntimeException) this.data;
                MutableBooleanState saving = (MutableBooleanState) this.callback;
                MutableBooleanState message = (MutableBooleanState) this.extra;
                saving.setValue(Boolean.FALSE);
                manager.activity.miuix().setHideAllowed(true);
                message.setValue("未保存布局：".concat(TagManager.describeError(error)));
            }
            case 5 -> {
                TagManager manager = (TagManager) this.target;
                String tag = (String) this.data;
                OperationResult localResult = (OperationResult) this.extra;
                OperationResult syncResult = (OperationResult) this.callback;
                manager.busy = false;
                // A null sync result counts as success, so the refresh is flagged only when the
                // local step failed or a sync that ran failed.
                manager.activity.tagRefresh(tag, !localResult.success || syncResult != null && !syncResult.success);
            }
            default ->
                    ((UrlActionActivity) this.target).doHandleUrlAction((FreezeLink) this.data, (ManagementStore) this.callback, (AutomationStore) this.extra);
        }
    }
}

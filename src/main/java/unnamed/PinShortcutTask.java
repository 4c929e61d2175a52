/*
 * Runnable that asks ShortcutManager to pin a shortcut launching the given intent, then reports
 * the outcome as a tag message on the activity. The label joins a freeze or unfreeze verb with the
 * target label. A RuntimeException from the request is caught and shown as an error message
 * instead of propagating.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class PinShortcutTask implements Runnable {
    public String action;
    public Intent launchIntent;
    public String targetType;
    public String label;
    public String targetId;
    public ShortcutManager shortcutManager;
    public TagManager manager;

    @Override
    public final void run() {
        final String action = this.action;
        TagManager tagManager = this.manager;
        final String targetType = this.targetType;
        final String targetId = this.targetId;
        final String label = this.label;
        final Intent launchIntent = this.launchIntent;
        ShortcutManager shortcutManager = this.shortcutManager;
        // Any action other than "freeze" gets the unfreeze verb.
        final String verb = action.equals("freeze") ? "冻结" : "解冻";
        MainActivity activity = tagManager.activity;
        // The id targetType:targetId:action keeps freeze and unfreeze shortcuts for one target
        // distinct. Pinning the same pair again reuses the id.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, targetType + ":" + targetId + ":" + action).setShortLabel(verb + " · " + label).setLongLabel(verb + "标签“" + label + "”").setIcon(Icon.createWithResource(activity, 2131165294)).setIntent(launchIntent).build();
        shortcut.getClass();
        try {
            // Passing null asks for no callback when the pin completes.
            boolean accepted = shortcutManager.requestPinShortcut(shortcut, null);
            // The second argument marks an error. A refused request is flagged; an accepted one is
            // not, because the message asks the user to confirm on the home screen.
            activity.tagMessage(accepted ? "已请求添加，请在桌面确认。" : "桌面未接受快捷方式请求。", !accepted);
        } catch (RuntimeException cause) {
            // describeError turns the caught cause into the text appended to the failure message.
            activity.tagMessage("无法添加快捷方式：".concat(TagManager.describeError(cause)), true);
        }
    }
}

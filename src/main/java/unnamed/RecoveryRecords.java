package unnamed;

import android.content.pm.PackageManager;
import android.text.Layout;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecoveryRecords {
    /**
     * Turns a module's auto-freeze record into a local one. It must name this install and an
     * enabled original setting, and the app must still be in DISABLED_USER.
     */
    public static BackupRecord build(JSONObject item, int uid, String signature, long installedAt,
            int currentSetting) throws JSONException {
        String packageName = item.getString("packageName");
        int userId = item.getInt("userId");
        int originalSetting = item.getInt("originalSetting");
        AdbCommands.checkPackage(userId, packageName);
        if (item.getInt("uid") != uid || !signature.equals(item.getString("signature"))
                || item.getLong("installedAt") != installedAt) {
            ErrorReporter.abort("系统恢复记录与当前安装身份不符");
        }
        if (!AdbCommands.isEnabledSetting(originalSetting)) {
            ErrorReporter.abort("系统恢复记录的原始状态无效");
        }
        if (currentSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            ErrorReporter.abort("应用当前不处于系统自动冻结状态");
        }
        return new BackupRecord(packageName, userId, uid, signature, installedAt, originalSetting,
                false, false, false);
    }

    /** With upstream set, an offset at a line start belongs to the line before it. */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }

    /** Compose's Rect(offset, size) from packed float pairs. */
    public static FloatRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >>> 32)), y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + Float.intBitsToFloat((int) (size >>> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** Compose's popup positioner state: nothing is laid out here. */
    public static PositionerState stateOf(ObservableStateHolder anchor) {
        return new PositionerState();
    }

    /** Compose's gesture loop: no pointer events arrive here, so it ends at once. */
    public static Object handleGestures(PointerScope scope, GestureBlockLambda block, ContinuationHandle continuation) {
        return null;
    }
}

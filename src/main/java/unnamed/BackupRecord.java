/*
 * An immutable backup entry that round-trips through JSON, with the same key names in toJson and
 * fromJson. copyWith replaces only pending and tabLock and keeps every other field, directEnable
 * included. fromJson requires every key except tabLock and directEnable, which read as false when
 * absent, so records saved without them still load. A missing required key or a value of the wrong
 * type throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a package looked like before this tool changed it. pending marks a write whose outcome is
 * not yet confirmed; directEnable marks a transient wake whose setting is the enable target.
 */
public final class BackupRecord {
    public final String packageName;
    public final int userId;
    public final int uid;
    public final String signature;
    public final long installedAt;
    public final int originalSetting;
    public final boolean pending;
    public final boolean tabLock;
    public final boolean directEnable;

    public BackupRecord(String packageName, int userId, int uid, String signature, long installedAt,
            int originalSetting, boolean pending, boolean tabLock, boolean directEnable) {
        this.packageName = packageName;
        this.userId = userId;
        this.uid = uid;
        this.signature = signature;
        this.installedAt = installedAt;
        this.originalSetting = originalSetting;
        this.pending = pending;
        this.tabLock = tabLock;
        this.directEnable = directEnable;
    }

    public BackupRecord copyWith(boolean pending, boolean tabLock) {
        return new BackupRecord(packageName, userId, uid, signature, installedAt, originalSetting,
                pending, tabLock, directEnable);
    }

    /**
     * Writes every field, both optional flags included, so a saved record reloads with identical
     * values.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("packageName", packageName).put("userId", userId).put("uid", uid)
                .put("signature", signature).put("installedAt", installedAt)
                .put("originalSetting", originalSetting).put("pending", pending)
                .put("tabLock", tabLock).put("directEnable", directEnable);
    }

    public static BackupRecord fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new BackupRecord(o.getString("packageName"), o.getInt("userId"),
                o.getInt("uid"), o.getString("signature"), o.getLong("installedAt"),
                o.getInt("originalSetting"), o.getBoolean("pending"), o.optBoolean("tabLock"),
                o.optBoolean("directEnable"));
    }
}

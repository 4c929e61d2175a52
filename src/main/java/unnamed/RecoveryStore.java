/*
 * Keeps one JSON BackupRecord per user and package in SharedPreferences under the key
 * userId:packageName, for example 0:pkg.a for user 0. Corrupt data makes reads fail loudly. Writes
 * use commit, and an unconfirmed write is thrown or reported.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONException;

public final class RecoveryStore {
    public static final Object LOCK = new Object();

    public SharedPreferences prefs;

    /**
     * Returns null when no record exists. A record that does not parse stops the caller with
     * IllegalStateException instead of being skipped.
     */
    public BackupRecord load(int userId, String packageName) {
        String stored = prefs.getString(key(userId, packageName), null);
        if (stored == null) {
            return null;
        } else {
            try {
                return BackupRecord.fromJson(stored);
            } catch (JSONException e) {
                throw new IllegalStateException("恢复记录损坏，已停止操作，请保留应用数据", e);
            }
        }
    }

    public ArrayList<BackupRecord> loadAll() {
        ArrayList<BackupRecord> records = new ArrayList<>();
        // Every value in the preferences is treated as a record, so one non-string or malformed
        // entry aborts the whole load.
        for (Object value : this.prefs.getAll().values()) {
            try {
                records.add(BackupRecord.fromJson((String) value));
            } catch (JSONException | ClassCastException e) {
                throw new IllegalStateException("恢复记录损坏，请保留应用数据", e);
            }
        }

        return records;
    }

    public void save(BackupRecord record) {
        boolean committed;
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor = editor.putString(key(record.userId, record.packageName), record.toJson().toString());
            // commit writes synchronously and returns whether it succeeded, which is why its
            // result can be checked and turned into an exception.
            committed = editor.commit();
        } catch (JSONException e) {
            throw new IllegalStateException("无法编码恢复记录", e);
        }

        if (!committed) {
            throw new IllegalStateException("恢复记录无法写入，未确认操作");
        }
    }

    public void delete(int userId, String packageName) {
        boolean committed = prefs.edit().remove(key(userId, packageName)).commit();
        if (!committed) {
            ErrorReporter.illegalState("恢复记录无法写入，未确认操作");
        }
    }

    public static String key(int userId, String packageName) {
        return userId + ":" + packageName;
    }
}

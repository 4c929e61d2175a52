/*
 * Writes warnings to the Android log under the LightFreeze tag.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void warn(String message) {
        Log.w("LightFreeze", message);
    }
}

// Stand-in for Compose's text-classification action launcher.
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/**
 * Sends the intent, and a cancelled one is only logged.
 */
public final class IntentUtils {
    public static void launch(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
        }
    }
}

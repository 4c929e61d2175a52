package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.LongSparseArray;

import java.util.Collections;
import java.util.List;

/**
 * The self-freeze claim: preparing while a claim of the current generation is held, confirmed while
 * a self-freeze is set in memory. Also the window and message helpers of the no-UI activities and
 * Compose colour packing.
 */
public final class RuleInit {
    public static boolean preparing;
    public static boolean confirmed;
    public static long generation;

    public static synchronized boolean isCurrent(long token) {
        return preparing && generation == token;
    }

    /** Rules may loosen: any held claim is superseded, so a later verifyLock of it fails. */
    public static synchronized void invalidate() {
        if (preparing) {
            generation++;
            preparing = false;
            confirmed = false;
        }
    }

    public static void initWindow(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.overridePendingTransition(0, 0);
    }

    /** Safe from any thread: toast, then finish without animation. */
    public static void showMessage(Activity activity, String message) {
        TwoArgTask task = new TwoArgTask(3);
        task.first = activity;
        task.second = message;
        activity.runOnUiThread(task);
    }

    /** Compose Color from a 32-bit ARGB value. */
    public static long colorLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long colorInt(int argb) {
        return colorLong(argb);
    }

    public static Object unboxState(Object state) {
        return state;
    }

    /** Compose's translation-response hook: nothing is shown here. */
    public static void process(ArrayHolder manager, LongSparseArray responses) {
    }

    /** The selected item is kept in front of the source's items. */
    public static List buildEntries(Object selection, Object key, int index, Object item) {
        return Collections.singletonList(item);
    }
}

package unnamed;

import android.view.KeyEvent;

public final class Helpers {
    /** Nanoseconds left until deadline, never negative. */
    public static long remainingNanos(long deadline) {
        return Math.max(0L, deadline - System.nanoTime());
    }

    /** Modifier bits of a key event: alt 1, ctrl 2, meta 4, shift 8. */
    public static int modifierMask(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}

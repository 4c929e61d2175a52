/*
 * Hands each key event to the wrapped dialog's dispatchKeyEvent and returns its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatchTarget {
    public AlertDialogWrapper dialog;

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.dispatchKeyEvent(event);
    }
}

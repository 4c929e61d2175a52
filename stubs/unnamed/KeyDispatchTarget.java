// Stand-in for AppCompat KeyEventDispatcher.Component.
package unnamed;

import android.view.KeyEvent;

public interface KeyDispatchTarget {
    boolean superDispatchKeyEvent(KeyEvent event);
}

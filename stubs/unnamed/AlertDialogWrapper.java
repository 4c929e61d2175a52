// Stand-in for AppCompat AlertDialog (menu dialog helper).
package unnamed;

import android.view.KeyEvent;
import android.view.Window;

public class AlertDialogWrapper {
    public void dismiss() {}
    public Window getWindow() { return null; }
    public boolean dispatchKeyEvent(KeyEvent p0) { return false; }
}

// Stand-in for AppCompat ListPopupWindow.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class PopupHost {
    public PopupWindow popup;
    public Handler handler;
    public ResizeRunnable resizeRunnable;
}

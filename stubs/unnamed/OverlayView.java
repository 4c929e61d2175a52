// Stand-in for Compose PopupLayout (a window overlay view).
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class OverlayView extends FrameLayout {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public OverlayView(Context context) { super(context); }
    public void bind(Action onDismiss, Config properties, String testTag, Listener direction) {}
    public void detach() {}
}

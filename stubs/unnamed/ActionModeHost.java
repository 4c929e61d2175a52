// Stand-in for AppCompat AppCompatDelegateImpl (subDecor, modeView, popupWindow).
package unnamed;

import android.view.View;

public class ActionModeHost {
    public View subDecor;
    public Object popupWindow;
    public Runnable showPopupRunnable;
    public android.view.Window window;
    public android.view.View modeView;
    public FadeAnimation fadeAnimation;
    public androidx.appcompat.view.ActionMode actionMode;
    public androidx.appcompat.app.AppCompatCallback appCallback;
    public void onActionModeEnded() {}
}

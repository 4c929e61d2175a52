// Stand-in for AppCompat AppCompatDelegateImpl (subDecor, modeView, popupWindow) (renamed ActionModeHost).
package unnamed;

import android.view.View;

public class ActionModeHost {
    public View subDecor;
    public Object popupWindow;
    public Object showPopupRunnable;
    public Object window;
    public Object modeView;
    public FadeAnimation fadeAnimation;
    public Object actionMode;
    public Object appCallback;
    public void onActionModeEnded() {}
}

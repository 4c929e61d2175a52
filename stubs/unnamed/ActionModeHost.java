// Stand-in for AppCompat AppCompatDelegateImpl (subDecor, modeView, popupWindow) (renamed ActionModeHost).
package unnamed;

import android.view.View;

public class ActionModeHost {
    public View subDecor;
    public boolean popupWindow;
    public Object showPopupRunnable;
    public Object window;
    public boolean modeView;
    public FadeAnimation fadeAnimation;
    public Object actionMode;
    public Object appCallback;
    public void onActionModeEnded() {}
}

// Stand-in for AppCompat DropDownListView (renamed DropDownList).
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class DropDownList {
    public DropDownList() {}
    public DropDownList(Context p0, boolean p1) {}
    public boolean onHoverEvent(MotionEvent p0) { return false; }
    public boolean onKeyDown(int p0, KeyEvent p1) { return false; }
}

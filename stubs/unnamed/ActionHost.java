// Stand-in for Compose AndroidTextToolbar (view, actionMode).
package unnamed;

import android.view.View;

public class ActionHost {
    public View view;
    public android.view.ActionMode actionMode;
    public ActionState state;
}

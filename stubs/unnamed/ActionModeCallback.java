// Stand-in for AppCompat ActionMode.Callback.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    void onDestroyActionMode(ActionModeSession p0);
    boolean onCreateActionMode(ActionModeSession p0, Menu p1);
    boolean onMenuItemClicked(ActionModeSession p0, MenuItem p1);
    boolean onPrepareActionMode(ActionModeSession p0, MenuModel p1);
}

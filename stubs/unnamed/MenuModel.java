// Stand-in for AppCompat MenuBuilder (as seen by list adapters; plain: no items).
package unnamed;

import android.view.MenuItem;

public class MenuModel {
    public boolean dispatchItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }

    public void close(boolean closeAllMenus) {
    }
}

// Stand-in for AppCompat MenuItemWrapperICS (the platform item already is the item).
package unnamed;

import android.view.MenuItem;

public class MenuItemWrapper {
    public MenuItem wrap(MenuItem item) {
        return item;
    }
}

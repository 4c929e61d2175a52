// Stand-in for AppCompat MenuBuilder (plain: the menu holds no items).
package unnamed;

import android.view.KeyEvent;

public class MenuBuilder {
    public void close(boolean closeAllMenus) {
    }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    public boolean performItemAction(MenuEntry item, Object presenter, int flags) {
        return false;
    }
}

// Stand-in for AppCompat ShowableListMenu.
package unnamed;

import android.content.Context;

public interface ShowableList {
    void initMenu(Context context, tt0 menu);

    boolean isSubMenuSelectable(MenuEntry entry);

    boolean isItemSelectable(MenuEntry entry);
}

// Stand-in for AppCompat ShowableListMenu.
package unnamed;

import android.content.Context;

public interface ShowableList {
    void initMenu(Context context, DropDownMenuBuilder menu);

    boolean isSubMenuSelectable(MenuEntry entry);

    boolean isItemSelectable(MenuEntry entry);
}

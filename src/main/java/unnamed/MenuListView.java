/*
 * Dropdown menu list that reports hover enter and exit per menu item and handles two configurable
 * keys: expandKey opens the selected item's submenu, and collapseKey clears the selection and
 * closes the menu. The adapter may be wrapped in a HeaderViewListAdapter, in which case header
 * rows are subtracted from positions.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends DropDownList {
    /**
     * Key codes compared against keyCode in onKeyDown: this one opens a submenu, collapseKey
     * closes the menu.
     */
    public int expandKey;
    public int collapseKey;
    public MenuHoverListener hoverListener;
    public MenuEntry hoveredItem;

    public MenuListView(Context context, boolean isLongPressDragEnabled) {
        super(context, isLongPressDragEnabled);
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount = 0;
            MenuItemAdapter menuAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuItemAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuItemAdapter) adapter;
            }
            MenuEntry item = null;
            // Action 10 is ACTION_HOVER_EXIT; it leaves item null, so the last hovered item
            // receives an exit.
            if (motionEvent.getAction() != 10) {
                int position = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                // Subtracts the header rows. Example: with one header, list position 3 maps to
                // adapter item 2; a position inside the headers or past the adapter's end gives no
                // item.
                if (position != -1 && (position -= headersCount) >= 0 && position < menuAdapter.getCount()) {
                    item = menuAdapter.getItem(position);
                }
            }
            MenuEntry previous = this.hoveredItem;
            // Callbacks fire only when the hovered item changes, with the exit for the old item
            // reported before the enter for the new one.
            if (previous != item) {
                MenuModel menu = menuAdapter.menu;
                if (previous != null) {
                    this.hoverListener.onItemHoverExit(menu, previous);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        // Hover events are passed on to the superclass in every case.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The expand key is consumed whenever a view is selected, even when that item is disabled
        // or has no submenu.
        if (listMenuItemView != null && keyCode == this.expandKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && keyCode == this.collapseKey) {
            // Clears the selection, then closes the wrapped adapter's menu with false.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuItemAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuItemAdapter) adapter).menu.close(false);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void setHoverListener(MenuHoverListener listener) {
        this.hoverListener = listener;
    }
}

/*
 * Base for drop-down menu popups: subclasses supply the positioning and menu setters, while this
 * class measures item width and turns list clicks into menu actions. A click is routed through the
 * MenuListAdapter's menu, with flag 4 when the popup is a CascadingPopup and 0 otherwise. Menu
 * initialisation does nothing, and no entry is reported as selectable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class DropDownPopup implements ShowableList, PopupMenuContract, AdapterView.OnItemClickListener {
    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setMenu(DropDownMenuBuilder menu);

    public abstract void setModal(boolean modal);

    // Widest item, measured one by one and capped at maxAllowedWidth.
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        // UNSPECIFIED specs let each item report its natural width, which the cap then limits.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int itemCount = adapter.getCount();
        int maxWidth = 0;
        int itemType = 0;
        FrameLayout tempParent = null;
        View itemView = null;
        for (int index = 0; index < itemCount; index++) {
            int viewType = adapter.getItemViewType(index);
            // A recycled view is reused only for items of the same view type, so getView never
            // receives a view of another type.
            if (viewType != itemType) {
                itemView = null;
                itemType = viewType;
            }

            // The parent is made once, on the first item, so an empty adapter creates no view and
            // returns 0.
            if (tempParent == null) {
                tempParent = new FrameLayout(context);
            }

            itemView = adapter.getView(index, itemView, tempParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops early at the cap. With maxAllowedWidth 300, an item measuring 320 returns 300
            // without measuring the rest.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }

        return maxWidth;
    }

    @Override
    public final void initMenu(Context context, DropDownMenuBuilder menu) {
    }

    @Override
    public final boolean isSubMenuSelectable(MenuEntry entry) {
        return false;
    }

    @Override
    public final boolean isItemSelectable(MenuEntry entry) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu comes from the unwrapped MenuListAdapter, but the item is still read from the
        // adapter the list holds, at the list position.
        Adapter adapter = (ListAdapter) parent.getAdapter();
        (adapter instanceof HeaderViewListAdapter
                ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuListAdapter) adapter).menu.dispatchItemAction((MenuItem) adapter.getItem(position), this,
                !(this instanceof CascadingPopup) ? 0 : 4);
    }

    public Rect bounds;
}

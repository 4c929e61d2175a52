/*
 * Bridges a list dialog and a menu. Clicking a row runs the matching menu item, dismissing the
 * dialog tells the presenter that all menus closed, and closing the menu dismisses the dialog.
 * Menu and Back are tracked from press to release, so only a full press closes both; other keys go
 * to the menu as shortcuts.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/** Shows a menu as a list dialog. */
public final class MenuDialogHelper
        implements DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener,
        MenuCallback {

    public AlertDialogWrapper dialog;

    public MenuBuilder menu;

    public ListMenuPresenter listPresenter;

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean isAllMenusAreClosing) {
        // Reacts when this menu or all menus close; a different menu closing on its own leaves the
        // dialog up.
        if (isAllMenusAreClosing || menuBuilder == this.menu) {
            AlertDialogWrapper localDialog = this.dialog;
            if (localDialog != null) localDialog.dismiss();
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        MenuBuilder menuBuilder = this.menu;
        ListMenuPresenter presenter = this.listPresenter;
        // The presenter's adapter is created lazily, so the dialog's row index can be mapped to a
        // menu item.
        if (presenter.adapter == null) presenter.adapter = new MenuAdapter(presenter);
        MenuAdapter adapter = presenter.adapter;
        menuBuilder.performItemAction(adapter.getItem(index), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.listPresenter.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode,
                               KeyEvent event) {
        MenuBuilder menuBuilder = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU ||
                keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press (ACTION_DOWN, no repeat) starts tracking; if no dispatcher state can
            // be reached, the key falls through to performShortcut.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                View decor;
                KeyEvent.DispatcherState state;
                if (window != null && (decor = window.getDecorView()) != null &&
                        (state = decor.getKeyDispatcherState()) != null) {
                    state.startTracking(event, this);
                    return true;
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                // A release (ACTION_UP) that was not cancelled and was tracked since its press
                // closes the menu, then the dialog.
                Window window = this.dialog.getWindow();
                View decor;
                KeyEvent.DispatcherState state;
                if (window != null && (decor = window.getDecorView()) != null &&
                        (state = decor.getKeyDispatcherState()) != null &&
                        state.isTracking(event)) {
                    menuBuilder.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        return menuBuilder.performShortcut(keyCode, event, 0);
    }
}

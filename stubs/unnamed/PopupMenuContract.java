// Stand-in for AppCompat MenuItemHoverListener/ShowableListMenu.
package unnamed;

public interface PopupMenuContract {
}

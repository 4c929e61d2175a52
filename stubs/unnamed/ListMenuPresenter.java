// Stand-in for AppCompat ListMenuPresenter.
package unnamed;

public class ListMenuPresenter {
    public MenuAdapter adapter;

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }
}

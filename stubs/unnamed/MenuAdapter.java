// Stand-in for AppCompat ListMenuPresenter.MenuAdapter (plain: no items).
package unnamed;

public class MenuAdapter {
    public MenuAdapter(ListMenuPresenter presenter) {
    }

    public MenuEntry getItem(int position) {
        return null;
    }
}

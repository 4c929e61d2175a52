// Stand-in for AppCompat MenuAdapter (plain: no items).
package unnamed;

public class MenuItemAdapter {
    public MenuModel menu;

    public int getCount() {
        return 0;
    }

    public MenuEntry getItem(int position) {
        return null;
    }
}

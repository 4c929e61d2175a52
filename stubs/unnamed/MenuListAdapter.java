// Stand-in for AppCompat MenuAdapter.
package unnamed;

public class MenuListAdapter {
    public MenuModel menu;
}

// Stand-in for AppCompat MenuAdapter.
package unnamed;

public class MenuItemAdapter {
}

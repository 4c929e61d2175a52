// Stand-in for AppCompat MenuItemHoverListener.
package unnamed;

public interface MenuHoverListener {
}

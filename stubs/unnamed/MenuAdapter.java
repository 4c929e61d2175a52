// Stand-in for AppCompat ListMenuPresenter.MenuAdapter.
package unnamed;

public class MenuAdapter {
}

// Stand-in for AppCompat ListMenuPresenter.
package unnamed;

public class ListMenuPresenter {
}

// Stand-in for AppCompat MenuPresenter.Callback.
package unnamed;

public interface MenuCallback {
}

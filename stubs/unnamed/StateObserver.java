// Stand-in for library weak-ref callback (dismiss/refresh).
package unnamed;

public interface StateObserver {
    void dismiss();

    void refresh();
}

// Stand-in for kotlinx.coroutines DisposableHandle (renamed Disposer).
package unnamed;

public interface Disposer {
    void dispose();
}

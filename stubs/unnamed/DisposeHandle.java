// Stand-in for kotlinx.coroutines DisposableHandle (renamed DisposeHandle).
package unnamed;

public interface DisposeHandle {
    void dispose();
}

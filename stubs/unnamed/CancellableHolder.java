// Stand-in for library holder of DisposableHandle (renamed CancellableHolder).
package unnamed;

public class CancellableHolder {
    public DisposeHandle handle;
}

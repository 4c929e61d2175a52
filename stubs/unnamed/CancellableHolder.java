// Stand-in for library holder of DisposableHandle.
package unnamed;

public class CancellableHolder {
    public DisposeHandle handle;
}

// Stand-in for library cancellation interface (DisposableHandle-like).
package unnamed;

public interface Cancellable {
    void cancel();
}

// Stand-in for library cancellation interface (DisposableHandle-like) (renamed Cancellable).
package unnamed;

public interface Cancellable {
    void cancel();
}

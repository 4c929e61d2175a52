// Stand-in for a library cancellation callback.
package unnamed;

public interface PendingCall {
    void onCancelled();
}

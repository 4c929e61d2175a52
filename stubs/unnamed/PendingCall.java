// Stand-in for library cancellation callback.
package unnamed;

public interface PendingCall {
}

// Stand-in for Kotlin Continuation (renamed ContinuationHandle).
package unnamed;

public interface ContinuationHandle {
}

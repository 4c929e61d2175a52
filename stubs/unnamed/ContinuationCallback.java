// Stand-in for Kotlin Continuation.
package unnamed;

public interface ContinuationCallback {
}

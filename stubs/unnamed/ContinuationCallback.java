// Stand-in for Kotlin Continuation (renamed ContinuationCallback).
package unnamed;

public interface ContinuationCallback {
}

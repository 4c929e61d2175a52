// Stand-in for Kotlin coroutine completion continuation.
package unnamed;

public class SuspendingTask {
}

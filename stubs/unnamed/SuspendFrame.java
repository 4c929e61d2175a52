// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class SuspendFrame {
}

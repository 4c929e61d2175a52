// Stand-in for kotlinx.coroutines CancellableContinuation.
package unnamed;

public class ResumableContinuation {
}

// Stand-in for kotlinx.coroutines CompletedExceptionally.
package unnamed;

public class FailedState {
    public Throwable cause;
}

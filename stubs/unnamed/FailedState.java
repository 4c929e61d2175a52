// Stand-in for kotlinx.coroutines CompletedExceptionally (renamed FailedState).
package unnamed;

public class FailedState {
    public Throwable cause;
}

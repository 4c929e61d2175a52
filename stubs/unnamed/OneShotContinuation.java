// Stand-in for kotlinx.coroutines continuation wrapper.
package unnamed;

public class OneShotContinuation {
}

// Stand-in for coroutines CoroutineScope.
package unnamed;

public interface ScopeProvider {
    CoroutineContextData getCoroutineContext();
}

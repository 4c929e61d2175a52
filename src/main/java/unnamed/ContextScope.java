/*
 * Exposes a fixed coroutine context as a scope: the constructor stores it, getCoroutineContext
 * returns it unchanged, and toString embeds it in a readable label.
 */
package unnamed;

/** CoroutineScope wrapper around a coroutine context. */
public final class ContextScope implements ScopeProvider {

    public final CoroutineContextData context;

    public ContextScope(CoroutineContextData context) {
        this.context = context;
    }

    @Override
    public final CoroutineContextData getCoroutineContext() {
        return context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}

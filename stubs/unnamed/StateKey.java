// Stand-in for coroutines CoroutineContext.Element key.
package unnamed;

public interface StateKey {
    Marker getKey();
}

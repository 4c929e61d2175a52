// Stand-in for coroutines CoroutineContext.Element key.
package unnamed;

public interface StateKey {
    Marker getKey();

    CoroutineContextData plus(CoroutineContextData context);

    CoroutineElement get(CoroutineKey key);

    Object fold(RecordKey operation, Object initial);

    CoroutineContextData minusKey(CoroutineKey key);
}

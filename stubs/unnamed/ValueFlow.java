// Stand-in for coroutines Flow.
package unnamed;

public interface ValueFlow {
    Object collectFlow(ValueCollector collector, ContinuationCallback continuation);

    default void update(Object value) {
    }
}

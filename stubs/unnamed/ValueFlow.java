// Stand-in for coroutines Flow.
package unnamed;

public interface ValueFlow {
    void update(Object p0);
}

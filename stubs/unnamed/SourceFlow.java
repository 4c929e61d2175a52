// Stand-in for coroutines Flow upstream.
package unnamed;

public class SourceFlow {
    public Object collect(CollectorAdapter p0, ContinuationCallback p1) { return null; }
}

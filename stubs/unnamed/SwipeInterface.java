// Stand-in for Compose ScrollableState.
package unnamed;

public interface SwipeInterface {
    Object isScrollInProgress();
    Object dispatchRawDelta(float p0);
    Object scroll(DragScope p0, RecordKey p1, ContinuationFrame p2);
}

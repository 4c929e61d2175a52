// Stand-in for kotlinx.coroutines Job (renamed CancellableJob).
package unnamed;

public interface CancellableJob {
    void cancel(CancellationReason p0);
}

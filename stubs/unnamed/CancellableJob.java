// Stand-in for kotlinx.coroutines Job.
package unnamed;

public interface CancellableJob {
    void cancel(CancellationReason p0);
}

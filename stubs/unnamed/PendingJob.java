// Stand-in for kotlinx.coroutines Job (pager continuation).
package unnamed;

public interface PendingJob {
}

// Stand-in for Compose snapshot global lock.
package unnamed;

public class SyncLock {
}

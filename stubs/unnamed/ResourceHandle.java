// Stand-in for Compose PinnableContainer.PinnedHandle.
package unnamed;

public interface ResourceHandle {
    void acquire();
    void release();
}

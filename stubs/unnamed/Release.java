// Stand-in for a library releasable handle.
package unnamed;

public interface Release {
    void release();
}

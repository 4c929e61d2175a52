// Stand-in for library releasable handle.
package unnamed;

public interface Release {
}

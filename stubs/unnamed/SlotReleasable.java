// Stand-in for Compose ReusableComposeNode/RememberObserver release.
package unnamed;

public interface SlotReleasable {
    Object release();
}

// Stand-in for Compose WindowInfo (isWindowFocused) in text-field toolbar logic.
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}

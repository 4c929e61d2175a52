// Stand-in for Compose WindowInfo (isWindowFocused) in text-field toolbar logic (renamed ActiveCheck).
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}

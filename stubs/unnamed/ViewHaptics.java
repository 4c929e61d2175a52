// Stand-in for Compose PlatformHapticFeedback.
package unnamed;

public class ViewHaptics {
    public Object perform(int p0) { return null; }
}

// Stand-in for Compose PlatformHapticFeedback.
package unnamed;

public class PlatformHaptics {
    public void perform(int type) {}
}

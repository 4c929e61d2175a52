// Stand-in for Compose PlatformHapticFeedback.
package unnamed;

public class ViewHaptics {
}

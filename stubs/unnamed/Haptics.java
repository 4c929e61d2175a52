// Stand-in for Compose HapticFeedback.
package unnamed;

public interface Haptics {
}

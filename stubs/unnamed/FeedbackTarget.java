// Stand-in for Compose HapticFeedback / view haptics.
package unnamed;

public interface FeedbackTarget {
    void perform(int p0);
}

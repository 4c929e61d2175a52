// Stand-in for Compose HapticFeedback / view haptics (renamed FeedbackTarget).
package unnamed;

public interface FeedbackTarget {
    void perform(int p0);
}

// Stand-in for AndroidX core ScrollFeedbackProvider impl.
package unnamed;

public interface ScrollFeedback {
    void onScrollLimit(int direction, int fromX, int fromY, boolean isMouse);

    void onScrollProgress(int direction, int fromX, int fromY, int step);
}

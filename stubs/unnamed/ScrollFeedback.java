// Stand-in for AndroidX core ScrollFeedbackProvider impl.
package unnamed;

public interface ScrollFeedback {
}

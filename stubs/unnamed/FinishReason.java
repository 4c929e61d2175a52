// Stand-in for Compose AnimationEndReason (renamed FinishReason).
package unnamed;

public enum FinishReason {
    ;
}

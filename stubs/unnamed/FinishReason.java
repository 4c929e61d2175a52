// Stand-in for Compose AnimationEndReason.
package unnamed;

public enum FinishReason {
    ;
}

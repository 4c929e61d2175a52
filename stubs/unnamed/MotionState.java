// Stand-in for Compose AnimationState.
package unnamed;

public class MotionState {
}

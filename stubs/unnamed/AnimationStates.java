// Stand-in for Compose animation-core AnimationState copy helper.
package unnamed;

public class AnimationStates {
    public static Object copyWithValue(MotionState p0, float p1) { return null; }
}

// Stand-in for Compose AnimationState (current value kept in a state holder).
package unnamed;

public class MotionState {
    public final MutableValue value;
    public boolean isRunning;

    /**
     * Drops the converter, velocity and frame times, which Compose AnimationState keeps.
     */
    public MotionState(ValueConverter converter, Object initial, MotionVector velocity, long lastFrameTime, long finishedTime, boolean isRunning) {
        this.value = new MutableValue(initial);
        this.isRunning = isRunning;
    }

    public MotionState(ValueConverter converter, Object initial, MotionVector velocity, int flags) {
        this(converter, initial, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}

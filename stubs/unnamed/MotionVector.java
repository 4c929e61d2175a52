// Stand-in for Compose AnimationVector.
package unnamed;

public class MotionVector {
}

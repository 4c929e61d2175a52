// Stand-in for Compose AnimationSpec / TextMotion.
package unnamed;

public class MotionSpec {
}

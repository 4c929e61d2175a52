// Stand-in for Compose SpringSpec.
package unnamed;

public class SpringConfig implements AnimationEasing {
    public SpringConfig(float dampingRatio, float stiffness) {
    }

    @Override
    public long packValue(float value, float initialVelocity, float targetValue) {
        return 0L;
    }

    @Override
    public float valueAt(long playTime, float value, float initialVelocity, float targetValue) {
        // Jumps to the target at once, unlike a real spring.
        return targetValue;
    }

    @Override
    public float velocityAt(long playTime, float value, float initialVelocity, float targetValue) {
        return 0f;
    }
}

/*
 * Float animation spec split into two steps: packValue computes a packed state, and valueAt and
 * velocityAt read from that state. vectorize ignores the converter and wraps this spec in a
 * VectorizedFloatSpec.
 */
package unnamed;

public interface AnimationEasing extends AnimationSpecBase
{
    long packValue(float value, float initialVelocity, float targetValue);
    
    float valueAt(long packed, float value, float initialVelocity, float targetValue);
    
    float velocityAt(long packed, float value, float initialVelocity, float targetValue);
    
    @Override
    default VectorizedSpec vectorize(ValueConverter converter)
    {
        return new VectorizedFloatSpec(this);
    }
    
    default float ease(float value, float initialVelocity, float targetValue)
    {
        // Packs once and then returns the velocity for that state, not the value.
        return velocityAt(packValue(value, initialVelocity, targetValue), value, initialVelocity, targetValue);
    }
}

// Stand-in for Compose Animatable (float).
package unnamed;

public class FloatAnimatable {
    public float value;
    public FloatAnimatable(float p0) { value = p0; }
    public float getFloat() { return value; }
    public float getFloatValue() { return value; }
    /**
     * Setters assign value instantly, and nothing animates over time.
     */
    public void setFloatValue(float p0) { value = p0; }
    public void setProgress(float p0) { value = p0; }
    public void setFloat(float p0) { value = p0; }
    public float floatValue() { return value; }
}

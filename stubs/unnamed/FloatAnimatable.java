// Stand-in for Compose Animatable (float) (renamed FloatAnimatable).
package unnamed;

public class FloatAnimatable {
    public boolean getFloat() { return false; }
    public void setFloat(Object p0) {}
    public float getFloatValue() { return 0; }
    public FloatAnimatable() {}
    public FloatAnimatable(float p0) {}
    public void setProgress(float p0) {}
    public void setFloatValue(float p0) {}
}

// Stand-in for Kotlin Ref.FloatRef.
package unnamed;

public class RangeHolder {
    public float value;
}

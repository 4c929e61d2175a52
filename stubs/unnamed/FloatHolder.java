// Stand-in for Kotlin Ref.FloatRef.
package unnamed;

public class FloatHolder {
    public float value;
}

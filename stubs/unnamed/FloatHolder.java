// Stand-in for Kotlin Ref.FloatRef (renamed FloatHolder).
package unnamed;

public class FloatHolder {
    public float value;
}

// Stand-in for Kotlin Ref.IntRef.
package unnamed;

public class IntHolder {
    public int value;
}

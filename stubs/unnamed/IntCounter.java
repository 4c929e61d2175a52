// Stand-in for Kotlin Ref.IntRef (counter shared with a lambda).
package unnamed;

public class IntCounter {
    public int count;
}

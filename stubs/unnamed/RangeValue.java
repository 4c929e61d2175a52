// Stand-in for a Kotlin/Compose range as it prints itself.
package unnamed;

public class RangeValue {
    public int start, end;
}

// Stand-in for library state host (i state).
package unnamed;

public class ix0 {
    public MutableValue i;
}

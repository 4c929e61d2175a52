// Stand-in for library state host (i state).
package unnamed;

public class StateHost {
    public MutableValue i;
}

// Stand-in for library node state owner (boolean state).
package unnamed;

public class StateOwner {
    public MutableValue state;
    public MutableValue flag;
}

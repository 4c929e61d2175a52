// Stand-in for library node state owner (boolean state).
package unnamed;

public class StateOwner {
    public Object state;
    public Object flag;
}

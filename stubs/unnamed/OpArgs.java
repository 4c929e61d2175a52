// Stand-in for Compose changelist OperationArgs.
package unnamed;

public class OpArgs {
    private final int[] ints = new int[4];
    private final Object[] objects = new Object[4];

    /**
     * Nothing fills these arrays, so 0 and null come back, unlike Compose OperationArgs, which
     * returns the operation's arguments.
     */
    public int getInt(int i) { return ints[i]; }
    public Object getObject(int i) { return objects[i]; }
}

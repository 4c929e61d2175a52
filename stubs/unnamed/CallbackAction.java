// Stand-in for Compose node-traversal lambda group.
package unnamed;

public class CallbackAction {
    public CallbackAction(int p0) {}
    public Object holder;
    public Object owner;
}

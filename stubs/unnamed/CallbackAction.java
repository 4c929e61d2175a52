// Stand-in for Compose node-traversal lambda group (renamed CallbackAction).
package unnamed;

public class CallbackAction {
    public CallbackAction(int p0) {}
    public Object holder;
    public Object owner;
}

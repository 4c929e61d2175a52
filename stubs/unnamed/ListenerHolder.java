// Stand-in for a library listener registry (dispose side; plain: nothing is registered here).
package unnamed;

public class ListenerHolder {
    public void unregister(RegisteredListener listener) {
    }
}

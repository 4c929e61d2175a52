// Stand-in for Compose SaveableStateRegistry entry (dispose unregisters it).
package unnamed;

public class ListenerImpl implements StateListener {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}

// Stand-in for Compose Modifier.Node.
package unnamed;

public abstract class ModifierNodeBase {
    /**
     * A fixed scope that is never cancelled, unlike Compose's, which is cancelled on detach.
     */
    private final NodeCoroutineScope coroutineScope = new NodeCoroutineScope() {};

    public NodeCoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    public void onReset() {
    }
}

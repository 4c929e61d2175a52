// Stand-in for Compose PointerEventHandlerCoroutine.
package unnamed;

public class PointerEventHandlerCoroutine {
    public PointerInputNode node, scope;
    public SuspendContinuation completion, awaiter;
    public PointerPass awaitPass;
    public Object context;
}

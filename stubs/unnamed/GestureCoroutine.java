// Stand-in for a Compose drag-gesture coroutine lambda (captures only; plain: never run).
package unnamed;

public class GestureCoroutine {
    public GestureCoroutine(PointerScope scope, DragGestureBlock drag, IndexedLambda limiter, ScopeRestorer restorer, Object completion, int kind) {
    }
}

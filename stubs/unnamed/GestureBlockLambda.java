// Stand-in for a Compose drag-gesture suspend lambda (captures only; plain: never run).
package unnamed;

public class GestureBlockLambda {
    public GestureBlockLambda(DragState state, DragCallback callback, Object completion, int kind) {
    }
}

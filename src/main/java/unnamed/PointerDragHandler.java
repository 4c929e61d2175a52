/*
 * Runs a drag gesture for the pointer scope. It builds a DragGestureBlock from the stored drag
 * state, start callback and scope, and captures onDragEnd in a lambda. It then runs a
 * GestureCoroutine on the outer scope through withScope, using the given continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerDragHandler implements PointerInputEventHandler {
    public ScopeProvider dragState;
    public MutableBooleanState onDragStart;
    public ProgressController scope;
    public MutableBooleanState onDragEnd;

    @Override
    public final Object invoke(PointerScope outer, ContinuationHandle continuation) {
        DragGestureBlock drag = new DragGestureBlock(this.dragState, onDragStart, scope, null);
        MutableBooleanState end = onDragEnd;
        IndexedLambda limiter = new IndexedLambda(15);
        limiter.captured = end;
        // The fence orders the write of captured before the lambda is handed to the coroutine.
        VarHandle.storeStoreFence();

        ContextElement defaultContext = ContextDefaults.DEFAULT;
        ScopeRestorer restore = new ScopeRestorer(outer);
        Object result = ObjectUtils.withScope(new GestureCoroutine(outer, drag, limiter, restore, null, 5), continuation);
        SuspendMarker suspend = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        // Any result other than the suspend marker is replaced by unit, so callers only ever see
        // these two values.
        if (result != suspend) {
            result = unit;
        }
        if (result == suspend) {
            return result;
        }
        return unit;
    }
}

/*
 * Pointer-input handler whose classId chooses between two gesture routines, each built from
 * firstArg and secondArg cast to that case's state and callback types. The coroutine-suspended
 * marker is returned unchanged so the caller can suspend, and Unit once the routine finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerSuspendHandler implements PointerInputEventHandler {
    public Object firstArg;
    public Object secondArg;
    public final int classId;

    public PointerSuspendHandler(int classId) {
        this.classId = classId;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope pointerScope, ContinuationHandle continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                Object result = ObjectUtils.runInScope(new PointerGestureLambda(pointerScope, (GestureState) this.firstArg, (GestureCallback) this.secondArg, null, 0), continuation);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unitValue;
            default:
                // Any classId other than 0 takes this drag-handling path.
                Object dragResult = RecoveryRecords.handleGestures(pointerScope, new GestureBlockLambda((DragState) this.firstArg, (DragCallback) this.secondArg, null, 3), continuation);
                return dragResult == SuspendMarker.COROUTINE_SUSPENDED ? dragResult : unitValue;
        }
    }
}

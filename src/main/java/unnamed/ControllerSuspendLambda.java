/*
 * Suspend lambda that runs one of four actions on a TextFieldSelectionManager, picked by kind: 0
 * sets controller.A to false, 1 calls f, 2 calls d with the current A, and any other kind calls p.
 * i is the entry point. It builds a fresh instance bound to the passed continuation and
 * immediately runs that instance's r with unit, so the receiver itself is never resumed. r
 * finishes each branch synchronously and returns unit, never the suspend marker.
 */
package unnamed;

public final class ControllerSuspendLambda extends SuspendLambdaBase implements Function1 {
    public final int kind;
    public final TextFieldSelectionManager controller;

    public ControllerSuspendLambda(TextFieldSelectionManager controller, ContinuationInterface continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object i(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ContinuationInterface continuation = (ContinuationInterface) obj;
        switch (this.kind) {
            case 0:
                new ControllerSuspendLambda(this.controller, continuation, 0).r(unitValue);
                return unitValue;
            case 1:
                new ControllerSuspendLambda(this.controller, continuation, 1).r(unitValue);
                return unitValue;
            case 2:
                new ControllerSuspendLambda(this.controller, continuation, 2).r(unitValue);
                return unitValue;
            default:
                // The default branch builds kind 3, which r treats the same as any kind outside 0
                // to 2.
                new ControllerSuspendLambda(this.controller, continuation, 3).r(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object r(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Every kind passes the resume value through ResultAndRange.T before acting.
                ResultAndRange.T(obj);
                this.controller.A = false;
                return unitValue;
            case 1:
                ResultAndRange.T(obj);
                this.controller.f();
                return unitValue;
            case 2:
                ResultAndRange.T(obj);
                // d receives the value A holds at the moment of this call.
                this.controller.d(this.controller.A);
                return unitValue;
            default:
                ResultAndRange.T(obj);
                this.controller.p();
                return unitValue;
        }
    }
}

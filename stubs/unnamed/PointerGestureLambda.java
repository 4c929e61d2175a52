// Stand-in for Compose tap/press gesture suspend lambda.
package unnamed;

public class PointerGestureLambda {
    public PointerGestureLambda(PointerScope scope, GestureState state, GestureCallback callback, Object completion, int kind) {}
}

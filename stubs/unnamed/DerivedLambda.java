// Stand-in for Compose derivedStateOf calculation lambda (renamed DerivedLambda).
package unnamed;

public class DerivedLambda implements Action {
    public DerivedLambda(int p0) {}
    public MutableBooleanState source;
    public Object invoke() { return source.getValue(); }
}

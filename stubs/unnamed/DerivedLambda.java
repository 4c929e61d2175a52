// Stand-in for Compose derivedStateOf calculation lambda.
package unnamed;

public class DerivedLambda implements Action {
    public DerivedLambda(int p0) {}
    public MutableBooleanState source;
    public Object invoke() { return source.getValue(); }
}

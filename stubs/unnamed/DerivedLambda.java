// Stand-in for Compose derivedStateOf calculation lambda (renamed DerivedLambda).
package unnamed;

public class DerivedLambda {
    public DerivedLambda() {}
    public DerivedLambda(int p0) {}
    public Object source;
}

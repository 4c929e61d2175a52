// Stand-in for library draw lambda (state+color).
package unnamed;

public class StateColorDrawLambda {
    public Object d;
    public Object e;
}

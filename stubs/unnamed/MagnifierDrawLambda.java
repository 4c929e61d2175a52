// Stand-in for Compose magnifier draw/size lambda (shared by several lambdas, told apart by its number).
package unnamed;

public class MagnifierDrawLambda {
    public MagnifierDrawLambda(int p0) {
    }
    public Object e;
    public Object f;
}

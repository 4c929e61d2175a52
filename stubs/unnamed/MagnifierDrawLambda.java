// Stand-in for Compose magnifier draw/size lambda (merged).
package unnamed;

public class MagnifierDrawLambda {
    public MagnifierDrawLambda(int p0) {
    }
    public Object e;
    public Object f;
}

// Stand-in for Compose pointer-input suspend lambda.
package unnamed;

public class CoroutineLambda {
    public CoroutineLambda(PointerInputNode p0, Object p1, int p2) {}
}

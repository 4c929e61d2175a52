// Stand-in for Compose pointer-input invokeOnCancellation lambda.
package unnamed;

public class CancellationLambda {
    public CancellationLambda(int p0) {}
    public Object coroutine;
}

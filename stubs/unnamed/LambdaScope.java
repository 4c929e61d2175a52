// Stand-in for a Compose content-lambda receiver scope.
package unnamed;

public final class LambdaScope {
    public static final LambdaScope INSTANCE = new LambdaScope();
}

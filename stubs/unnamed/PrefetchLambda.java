// Stand-in for Compose LazyLayout prefetch effect lambda.
package unnamed;

public class PrefetchLambda {
    public Object first, second, third, fourth;

    public PrefetchLambda(int kind) {}
}

// Stand-in for Compose LazyLayout prefetch effect lambda.
package unnamed;

public class PrefetchLambda {
}

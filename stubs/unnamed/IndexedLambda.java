// Stand-in for Compose drag gesture lambda.
package unnamed;

public class IndexedLambda {
}

// Stand-in for Compose ComposableLambdaImpl.
package unnamed;

public class KeyedLambda {
}

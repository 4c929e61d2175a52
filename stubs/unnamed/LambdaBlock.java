// Stand-in for Compose ComposableLambda.
package unnamed;

public class LambdaBlock {
}

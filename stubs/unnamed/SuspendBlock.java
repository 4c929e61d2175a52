// Stand-in for Kotlin coroutines SuspendLambda/RestrictedSuspendLambda.
package unnamed;

public abstract class SuspendBlock {
}

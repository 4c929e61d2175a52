// Stand-in for Kotlin SuspendLambda.
package unnamed;

public abstract class SuspendLambda {
}

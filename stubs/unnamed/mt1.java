// Stand-in for Kotlin SuspendLambda (obfuscated mt1).
package unnamed;

public abstract class mt1 {
}

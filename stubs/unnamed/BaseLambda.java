// Stand-in for Kotlin Lambda (kotlin.jvm.internal.Lambda) (renamed BaseLambda).
package unnamed;

public abstract class BaseLambda {
    public BaseLambda(int p0) {}
}

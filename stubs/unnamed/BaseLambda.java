// Stand-in for Kotlin Lambda (kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class BaseLambda {
    public BaseLambda(int p0) {}
}

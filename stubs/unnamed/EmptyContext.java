// Stand-in for Kotlin EmptyCoroutineContext.
package unnamed;

public class EmptyContext {
    public static Object INSTANCE;
}

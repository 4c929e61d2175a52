// Stand-in for Kotlin EmptyCoroutineContext (renamed EmptyContext).
package unnamed;

public class EmptyContext {
    public static Object INSTANCE;
}

// Stand-in for Kotlin EmptyCoroutineContext.
package unnamed;

public class ContextDefaults {
    public static ContextElement DEFAULT;
}

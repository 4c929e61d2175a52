// Stand-in for Kotlin EmptyCoroutineContext (renamed ContextDefaults).
package unnamed;

public class ContextDefaults {
    public static ContextElement DEFAULT;
}

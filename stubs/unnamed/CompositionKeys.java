// Stand-in for Compose runtime compositionLocalOf.
package unnamed;

public class CompositionKeys {
    public static CompositionKey create(DefaultValueFactory p0) { return null; }
}

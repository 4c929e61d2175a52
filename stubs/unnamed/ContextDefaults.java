// Stand-in for library helper (renamed ContextDefaults).
package unnamed;

public class ContextDefaults {
    public static ContextElement DEFAULT;
}

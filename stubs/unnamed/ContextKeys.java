// Stand-in for library helper (renamed ContextKeys).
package unnamed;

public class ContextKeys {
    public static Marker FLOAT_STATE;
}

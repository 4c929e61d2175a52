// Stand-in for Compose MonotonicFrameClock context key (renamed ContextKeys).
package unnamed;

public class ContextKeys {
    public static Marker FLOAT_STATE;
}

// Stand-in for Compose MonotonicFrameClock context key.
package unnamed;

public class ContextKeys {
    public static Marker FLOAT_STATE;
}

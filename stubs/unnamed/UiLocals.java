// Stand-in for Compose/miuix composition locals (enabled, density).
package unnamed;

public class UiLocals {
    /** One local under two names; nothing is disabled unless a provider says so. */
    public static final LocalKey disabled = new LocalKey(Boolean.FALSE), DISABLED = disabled;
    public static Object LOCAL_DENSITY;
}

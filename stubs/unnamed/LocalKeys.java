// Stand-in for Compose CompositionLocals (a boolean flag and the platform info).
package unnamed;

public final class LocalKeys {
    public static final LocalKey BOOLEAN_FLAG = new LocalKey(null), PLATFORM = new LocalKey(null);
}

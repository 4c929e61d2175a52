// Stand-in for a Compose CompositionLocal of a boolean flag.
package unnamed;

public final class LocalFlags {
    public static final LocalKey locked = new LocalKey(Boolean.FALSE);
}

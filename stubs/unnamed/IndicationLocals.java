// Stand-in for Compose LocalIndication.
package unnamed;

public final class IndicationLocals {
    public static final LocalKey current = new LocalKey(null);
}

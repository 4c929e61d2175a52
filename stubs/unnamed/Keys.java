// Stand-in for Compose ui Key(nativeKeyCode) and a few composition-local / lookup keys.
package unnamed;

public final class Keys {
    public static final LocalKey densityKey = new LocalKey(null);
    public static final LocalKey fontScaleKey = new LocalKey(null);
    public static final Object FONT = new Object();

    public static long fromKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }
}

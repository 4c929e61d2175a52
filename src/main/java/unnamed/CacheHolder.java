package unnamed;

public abstract class CacheHolder {
    /**
     * The value read from this key is cast to TextStyles in ActionContent, so it must hold that
     * type.
     */
    public static final LocalKey cache;

    static {
        LocalKey localKey = new LocalKey(new CacheConfig(16));
        cache = localKey;
    }
}

package unnamed;

public abstract class TextStylesLocal {
    /**
     * The value read from this key is cast to TextStyles in ActionContent, so it must hold that
     * type.
     */
    public static final LocalKey LOCAL;

    static {
        LocalKey localKey = new LocalKey(new CacheConfig(16));
        LOCAL = localKey;
    }
}

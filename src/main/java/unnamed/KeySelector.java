package unnamed;

/** Key of a member picker row: the app's package name. */
public final class KeySelector implements FloatMapper {
    public KeySelector(int kind) {
    }

    @Override
    public final Object invoke(Object item) {
        return ((AppItem) item).packageName;
    }
}

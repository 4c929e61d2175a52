package unnamed;

/**
 * Entry list holder reloaded by ValueUpdateCoroutine (which nothing starts): loader turns the input
 * into the list that is published to entries; uiState is this holder itself.
 */
public final class DefaultAppsViewModel {
    public final DefaultAppsViewModel uiState = this;
    public MutableBooleanState entries;
    public FloatMapper loader;

    /** Nothing to reset before a load: the loader reads current data each time. */
    public static void prepare(DefaultAppsViewModel model) {
    }

    public static Object loadEntries(DefaultAppsViewModel model, Object input) {
        return model.loader.invoke(input);
    }
}

package unnamed;

/**
 * The static initializer assigns scope once, and it never changes afterward.
 */
public abstract class Globals {
    public static final MainDispatcher scope;

    static {
        // Reading this field makes sure DispatcherRegistry is initialized first.
        BackgroundDispatcher background = DispatcherRegistry.background;
        scope = MainDispatcherHolder.dispatcher;
    }
}

// Stand-in for library helper (renamed DispatcherRegistry).
package unnamed;

public class DispatcherRegistry {
    public static BackgroundDispatcher background;
}

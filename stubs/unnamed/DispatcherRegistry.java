// Stand-in for kotlinx.coroutines Dispatchers (renamed DispatcherRegistry).
package unnamed;

public class DispatcherRegistry {
    public static BackgroundDispatcher background;
}

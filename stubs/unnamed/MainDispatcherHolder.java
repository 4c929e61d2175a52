// Stand-in for kotlinx.coroutines Dispatchers.Main holder.
package unnamed;

public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher();
}

// Stand-in for kotlinx.coroutines default/IO dispatcher (renamed BackgroundDispatcher).
package unnamed;

public class BackgroundDispatcher {
}

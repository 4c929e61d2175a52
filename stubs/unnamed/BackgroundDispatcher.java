// Stand-in for kotlinx.coroutines default/IO dispatcher.
package unnamed;

public class BackgroundDispatcher {
}

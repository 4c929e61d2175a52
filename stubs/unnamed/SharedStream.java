// Stand-in for coroutines SharedFlow.
package unnamed;

public class SharedStream {
}

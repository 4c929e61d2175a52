// Stand-in for coroutines FlowCollector.
package unnamed;

public class ValueCollector {
}

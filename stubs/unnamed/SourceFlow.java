// Stand-in for coroutines Flow upstream.
package unnamed;

public class SourceFlow {
}

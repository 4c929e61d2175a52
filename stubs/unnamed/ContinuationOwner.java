// Stand-in for coroutine owner of continuation frame.
package unnamed;

public class ContinuationOwner {
}

// Stand-in for Kotlin CoroutineContext.
package unnamed;

public class CoroutineContext {
}

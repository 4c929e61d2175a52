// Stand-in for Kotlin CoroutineContext.Key.
package unnamed;

public interface CoroutineKey {
}

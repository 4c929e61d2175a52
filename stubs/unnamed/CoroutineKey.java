// Stand-in for Kotlin CoroutineContext.Key (renamed CoroutineKey).
package unnamed;

public interface CoroutineKey {
}

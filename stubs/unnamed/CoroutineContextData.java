// Stand-in for Kotlin CoroutineContext (renamed CoroutineContextData).
package unnamed;

public interface CoroutineContextData {
}

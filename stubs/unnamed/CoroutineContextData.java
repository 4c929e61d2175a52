// Stand-in for Kotlin CoroutineContext.
package unnamed;

public interface CoroutineContextData {
}

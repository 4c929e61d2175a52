// Stand-in for Kotlin CoroutineContext.Element (renamed CoroutineElement).
package unnamed;

public interface CoroutineElement {
}

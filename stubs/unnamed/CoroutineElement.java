// Stand-in for Kotlin CoroutineContext.Element.
package unnamed;

public interface CoroutineElement {
}

// Stand-in for Kotlin CoroutineContext element.
package unnamed;

public interface ContextElement {
}

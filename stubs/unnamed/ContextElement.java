// Stand-in for Kotlin CoroutineContext element (renamed ContextElement).
package unnamed;

public interface ContextElement {
}

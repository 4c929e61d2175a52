// Stand-in for kotlinx.coroutines CoroutineScope (node).
package unnamed;

public interface NodeCoroutineScope {
}

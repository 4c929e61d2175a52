// Stand-in for Compose drag-gesture coroutine lambda.
package unnamed;

public class GestureCoroutine {
}

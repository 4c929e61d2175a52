// Stand-in for Kotlin coroutine suspend call of a continuation body.
package unnamed;

public class SuspendCalls {
    public static Object execute(Object p0, Object p1, Object p2, CoroutineContinuation p3) { return null; }
}

// Stand-in for Kotlin coroutine suspend call.
package unnamed;

public class SuspendCall {
    public static Object i(Object p0, Object p1, TaskContinuation p2) { return null; }
}

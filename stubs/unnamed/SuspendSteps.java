// Stand-in for Kotlin coroutine suspend call of a continuation body.
package unnamed;

public class SuspendSteps {
    public static Object execute(Object p0, Object p1, Object p2, Object p3, Object p4, StateContinuation p5) { return null; }
}

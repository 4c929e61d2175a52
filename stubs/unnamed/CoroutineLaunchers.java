// Stand-in for kotlinx.coroutines BuildersKt.launch.
package unnamed;

public class CoroutineLaunchers {
    /**
     * Null here, while Kotlin returns a Job.
     */
    public static LaunchedJob launch(NodeCoroutineScope p0, Object p1, CoroutineLambda p2, int p3) { return null; }
}

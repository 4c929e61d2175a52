// Stand-in for kotlinx.coroutines BuildersKt.launch.
package unnamed;

public class CoroutineLauncher {
    public static Object launch(ScopeProvider p0, Object p1, CoroutineBlock p2, int p3) { return null; }
}

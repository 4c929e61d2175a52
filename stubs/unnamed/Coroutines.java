// Stand-in for kotlinx.coroutines BuildersKt.launch.
package unnamed;

public class Coroutines {
    public static void launch(ScopeProvider p0, Object p1, ProfileDetailsEditor p2, int p3) {}
}

// Stand-in for library suspend lambda launched in scope.
package unnamed;

public class CoroutineBlock {
    public CoroutineBlock(TabStateHolder p0, Object p1, int p2) {}
}

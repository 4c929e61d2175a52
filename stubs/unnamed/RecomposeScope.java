// Stand-in for Compose RecomposeScopeImpl (ScopeUpdateScope): keeps the block that recomposes it.
package unnamed;

public class RecomposeScope {
    public Object block, onUpdate;
}

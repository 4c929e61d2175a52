// Stand-in for Compose pointer gesture scope-restore lambda.
package unnamed;

public class ScopeRestorer {
    public ScopeRestorer(PointerScope p0) {
    }
}

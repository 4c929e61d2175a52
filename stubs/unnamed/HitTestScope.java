// Stand-in for Compose hit-test source.
package unnamed;

public class HitTestScope {
}

// Stand-in for Compose RowScope/BoxScope.
package unnamed;

public class RowOrBoxScope {
}

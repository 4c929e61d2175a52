// Stand-in for Compose RowScope/context-menu scope.
package unnamed;

public interface ItemScope {
}

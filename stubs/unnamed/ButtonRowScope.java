// Stand-in for Compose RowScope.
package unnamed;

public interface ButtonRowScope {
}

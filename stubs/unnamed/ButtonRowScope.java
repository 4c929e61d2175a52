// Stand-in for Compose RowScope (renamed ButtonRowScope).
package unnamed;

public interface ButtonRowScope {
}

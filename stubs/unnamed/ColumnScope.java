// Stand-in for Compose ColumnScope (renamed ColumnScope).
package unnamed;

public interface ColumnScope {
}

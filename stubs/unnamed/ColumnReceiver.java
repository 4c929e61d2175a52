// Stand-in for Compose ColumnScope.
package unnamed;

public interface ColumnReceiver {
}

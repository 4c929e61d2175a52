// Stand-in for Compose ColumnScope (renamed ColumnReceiver).
package unnamed;

public interface ColumnReceiver {
}
